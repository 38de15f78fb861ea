/*
 * Collects the seven child views of fragment_yao_details, five TextViews and two RelativeLayout
 * panels, together with the root ConstraintLayout into one immutable object. Callers obtain it
 * from inflate, which inflates the layout and delegates to bind, or from bind on an existing tree.
 * bind checks each id in the order the fields are declared and only then calls the private
 * constructor. Any missing child aborts binding with a NullPointerException naming that id, so a
 * half-filled binding never exists.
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

public final class FragmentYaoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView yaoDetailGuaNameTextView;

  /**
   * Lookups reach views nested at any depth below the root. Whether a child sits inside or outside
   * these panels therefore does not affect bind.
   */
  @NonNull
  public final RelativeLayout yaoDetailGuaXiangPanelLayout;

  @NonNull
  public final TextView yaoDetailGuaXiangTextLabel;

  @NonNull
  public final TextView yaoDetailYaoXiangLabel;

  @NonNull
  public final RelativeLayout yaoDetailYaoXiangPanelLayout;

  @NonNull
  public final TextView yaoDetailsCommentsTextView;

  @NonNull
  public final TextView yaoDetailsInstructionsTextView;

  /**
   * Private and reached only from bind after all seven lookups succeed. Several TextView
   * parameters sit side by side, so swapping two arguments in bind would compile and misassign
   * views; the argument order must follow this list exactly.
   */
  private FragmentYaoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView yaoDetailGuaNameTextView,
      @NonNull RelativeLayout yaoDetailGuaXiangPanelLayout,
      @NonNull TextView yaoDetailGuaXiangTextLabel, @NonNull TextView yaoDetailYaoXiangLabel,
      @NonNull RelativeLayout yaoDetailYaoXiangPanelLayout,
      @NonNull TextView yaoDetailsCommentsTextView,
      @NonNull TextView yaoDetailsInstructionsTextView) {
    this.rootView = rootView;
    this.yaoDetailGuaNameTextView = yaoDetailGuaNameTextView;
    this.yaoDetailGuaXiangPanelLayout = yaoDetailGuaXiangPanelLayout;
    this.yaoDetailGuaXiangTextLabel = yaoDetailGuaXiangTextLabel;
    this.yaoDetailYaoXiangLabel = yaoDetailYaoXiangLabel;
    this.yaoDetailYaoXiangPanelLayout = yaoDetailYaoXiangPanelLayout;
    this.yaoDetailsCommentsTextView = yaoDetailsCommentsTextView;
    this.yaoDetailsInstructionsTextView = yaoDetailsInstructionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYaoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the inflater returns the new layout root,
    // not the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_yao_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYaoDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for error reporting. With both yaoDetailYaoXiangLabel and
      // yaoDetailsCommentsTextView missing, the fourth lookup breaks out first, and the message
      // names yaoDetailYaoXiangLabel.
      id = R.id.yaoDetailGuaNameTextView;
      TextView yaoDetailGuaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailGuaNameTextView == null) {
        break missingId;
      }

      id = R.id.yaoDetailGuaXiangPanelLayout;
      RelativeLayout yaoDetailGuaXiangPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailGuaXiangPanelLayout == null) {
        break missingId;
      }

      id = R.id.yaoDetailGuaXiangTextLabel;
      TextView yaoDetailGuaXiangTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailGuaXiangTextLabel == null) {
        break missingId;
      }

      id = R.id.yaoDetailYaoXiangLabel;
      TextView yaoDetailYaoXiangLabel = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailYaoXiangLabel == null) {
        break missingId;
      }

      id = R.id.yaoDetailYaoXiangPanelLayout;
      RelativeLayout yaoDetailYaoXiangPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailYaoXiangPanelLayout == null) {
        break missingId;
      }

      id = R.id.yaoDetailsCommentsTextView;
      TextView yaoDetailsCommentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailsCommentsTextView == null) {
        break missingId;
      }

      id = R.id.yaoDetailsInstructionsTextView;
      TextView yaoDetailsInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailsInstructionsTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after every lookup, so a differently typed
      // root throws ClassCastException instead of the missing-view error.
      return new FragmentYaoDetailsBinding((ConstraintLayout) rootView, yaoDetailGuaNameTextView,
          yaoDetailGuaXiangPanelLayout, yaoDetailGuaXiangTextLabel, yaoDetailYaoXiangLabel,
          yaoDetailYaoXiangPanelLayout, yaoDetailsCommentsTextView,
          yaoDetailsInstructionsTextView);
    }
    // The name reads package:type/entry, e.g. "com.briletor.zhouyi:id/yaoDetailGuaNameTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
