/*
 * Inflates or binds the gua change explain fragment layout and holds its root ConstraintLayout and
 * seven required views: five TextViews and two RelativeLayouts. Both inflate methods finish in
 * bind, which looks up the seven views in a fixed sequence. Before each lookup bind writes the ID
 * it is about to resolve into a shared local, and it breaks out of a labeled block on the first
 * null. The code after the block then turns that ID into a NullPointerException message. A
 * returned instance therefore holds every view non-null, and no partial binding is ever produced.
 */
package com.briletor.zhouyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briletor.zhouyi.R;

public final class FragmentGuaChangeExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guaChangeExplainChangedGuaLabel;

  /**
   * This field is typed as RelativeLayout, unlike the TextView labels, so the layout element with
   * this ID must be a RelativeLayout or bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout guaChangeExplainChangedGuaLayout;

  @NonNull
  public final TextView guaChangeExplainCommentsTextView;

  @NonNull
  public final TextView guaChangeExplainOriginalGuaLabel;

  /**
   * Like the changed-gua layout, this view must be a RelativeLayout for the typed lookup in bind
   * to succeed.
   */
  @NonNull
  public final RelativeLayout guaChangeExplainOriginalGuaLayout;

  @NonNull
  public final TextView guaChangeExplainYilinLabel;

  /**
   * The field name uses a lowercase c after gua, unlike the other fields, and it matches the
   * resource ID used in bind, so references must use this exact spelling.
   */
  @NonNull
  public final TextView guachangeExplainInstructionsTextView;

  /**
   * The constructor is private and takes the seven views in field order after the root; bind is
   * the only caller, and it calls it only once every lookup has returned non-null.
   */
  private FragmentGuaChangeExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guaChangeExplainChangedGuaLabel,
      @NonNull RelativeLayout guaChangeExplainChangedGuaLayout,
      @NonNull TextView guaChangeExplainCommentsTextView,
      @NonNull TextView guaChangeExplainOriginalGuaLabel,
      @NonNull RelativeLayout guaChangeExplainOriginalGuaLayout,
      @NonNull TextView guaChangeExplainYilinLabel,
      @NonNull TextView guachangeExplainInstructionsTextView) {
    // All fields are final and set once here, so a binding never changes which views it points at.
    this.rootView = rootView;
    this.guaChangeExplainChangedGuaLabel = guaChangeExplainChangedGuaLabel;
    this.guaChangeExplainChangedGuaLayout = guaChangeExplainChangedGuaLayout;
    this.guaChangeExplainCommentsTextView = guaChangeExplainCommentsTextView;
    this.guaChangeExplainOriginalGuaLabel = guaChangeExplainOriginalGuaLabel;
    this.guaChangeExplainOriginalGuaLayout = guaChangeExplainOriginalGuaLayout;
    this.guaChangeExplainYilinLabel = guaChangeExplainYilinLabel;
    this.guachangeExplainInstructionsTextView = guachangeExplainInstructionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuaChangeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuaChangeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a null parent is allowed only when attachToParent is
    // false, because the branch below calls addView on it.
    View root = inflater.inflate(R.layout.fragment_gua_change_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuaChangeExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups run in field order, from guaChangeExplainChangedGuaLabel through
      // guachangeExplainInstructionsTextView. Each overwrites id first, so the break reports the
      // first missing view in that sequence.
      id = R.id.guaChangeExplainChangedGuaLabel;
      TextView guaChangeExplainChangedGuaLabel = ViewBindings.findChildViewById(rootView, id);
      if (guaChangeExplainChangedGuaLabel == null) {
        break missingId;
      }

      id = R.id.guaChangeExplainChangedGuaLayout;
      // The RelativeLayout result type means a view of a different class under this ID fails the
      // cast rather than triggering the missing-view path.
      RelativeLayout guaChangeExplainChangedGuaLayout = ViewBindings.findChildViewById(rootView, id);
      if (guaChangeExplainChangedGuaLayout == null) {
        break missingId;
      }

      id = R.id.guaChangeExplainCommentsTextView;
      TextView guaChangeExplainCommentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (guaChangeExplainCommentsTextView == null) {
        break missingId;
      }

      id = R.id.guaChangeExplainOriginalGuaLabel;
      TextView guaChangeExplainOriginalGuaLabel = ViewBindings.findChildViewById(rootView, id);
      if (guaChangeExplainOriginalGuaLabel == null) {
        break missingId;
      }

      id = R.id.guaChangeExplainOriginalGuaLayout;
      RelativeLayout guaChangeExplainOriginalGuaLayout = ViewBindings.findChildViewById(rootView, id);
      if (guaChangeExplainOriginalGuaLayout == null) {
        break missingId;
      }

      id = R.id.guaChangeExplainYilinLabel;
      TextView guaChangeExplainYilinLabel = ViewBindings.findChildViewById(rootView, id);
      if (guaChangeExplainYilinLabel == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call means all seven views were found.
      id = R.id.guachangeExplainInstructionsTextView;
      TextView guachangeExplainInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (guachangeExplainInstructionsTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element has another type fails
      // here with a ClassCastException.
      return new FragmentGuaChangeExplainBinding((ConstraintLayout) rootView,
          guaChangeExplainChangedGuaLabel, guaChangeExplainChangedGuaLayout,
          guaChangeExplainCommentsTextView, guaChangeExplainOriginalGuaLabel,
          guaChangeExplainOriginalGuaLayout, guaChangeExplainYilinLabel,
          guachangeExplainInstructionsTextView);
    }
    // Only the labeled break reaches this point, and getResourceName gives the full name of the ID
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
