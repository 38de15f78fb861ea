/*
 * Binds one row of gua_history_row_item: four TextViews and an ImageView beneath a root
 * ConstraintLayout. Passing a container to the three-argument inflate gives the row that
 * container's layout params without adding it. bind then resolves the five children in order and
 * either returns the filled binding or throws, naming the first missing id.
 */
package com.briletor.zhouyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briletor.zhouyi.R;

public final class GuaHistoryRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guaHistoryCommentsTextView;

  /**
   * This is a TextView even though its name lacks the suffix the other fields carry; field names
   * follow the layout ids as written.
   */
  @NonNull
  public final TextView guaHistoryDateTime;

  @NonNull
  public final TextView guaHistoryGuaNameTextView;

  @NonNull
  public final TextView guaHistoryQuestionTextView;

  /**
   * Its id has a different prefix from the other four. The lookup uses only the R.id value, so it
   * works as long as this layout defines that id.
   */
  @NonNull
  public final ImageView jingListGuaArrowImageView;

  private GuaHistoryRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guaHistoryCommentsTextView, @NonNull TextView guaHistoryDateTime,
      @NonNull TextView guaHistoryGuaNameTextView, @NonNull TextView guaHistoryQuestionTextView,
      @NonNull ImageView jingListGuaArrowImageView) {
    this.rootView = rootView;
    this.guaHistoryCommentsTextView = guaHistoryCommentsTextView;
    this.guaHistoryDateTime = guaHistoryDateTime;
    this.guaHistoryGuaNameTextView = guaHistoryGuaNameTextView;
    this.guaHistoryQuestionTextView = guaHistoryQuestionTextView;
    this.jingListGuaArrowImageView = jingListGuaArrowImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuaHistoryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the layout params declared on the XML root are not applied. This matters
    // for a row whose width or height is set in the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuaHistoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gua_history_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuaHistoryRowItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first lookup that returns null ends the search. For example, with only
      // guaHistoryQuestionTextView absent, three lookups succeed, the fourth breaks out, and the
      // fifth never runs.
      id = R.id.guaHistoryCommentsTextView;
      TextView guaHistoryCommentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (guaHistoryCommentsTextView == null) {
        break missingId;
      }

      id = R.id.guaHistoryDateTime;
      TextView guaHistoryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (guaHistoryDateTime == null) {
        break missingId;
      }

      id = R.id.guaHistoryGuaNameTextView;
      TextView guaHistoryGuaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (guaHistoryGuaNameTextView == null) {
        break missingId;
      }

      id = R.id.guaHistoryQuestionTextView;
      TextView guaHistoryQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (guaHistoryQuestionTextView == null) {
        break missingId;
      }

      id = R.id.jingListGuaArrowImageView;
      ImageView jingListGuaArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (jingListGuaArrowImageView == null) {
        break missingId;
      }

      return new GuaHistoryRowItemBinding((ConstraintLayout) rootView, guaHistoryCommentsTextView,
          guaHistoryDateTime, guaHistoryGuaNameTextView, guaHistoryQuestionTextView,
          jingListGuaArrowImageView);
    }
    // Reached only by a break, with id holding the resource id of the failed lookup.
    // getResourceName turns it into a readable name and throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
