/*
 * Gives a list item layout a holder with its root ConstraintLayout and one required name TextView.
 * Each construction path goes through bind, which finds the TextView beneath the root, or throws a
 * NullPointerException naming the missing ID. Instances are therefore always complete.
 */
package com.briletor.zhouyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briletor.zhouyi.R;

public final class ContentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentListItemNameTextView;

  private ContentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentListItemNameTextView) {
    this.rootView = rootView;
    this.contentListItemNameTextView = contentListItemNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_list_item, parent, false);
    // A true value requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentListItemNameTextView;
      TextView contentListItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentListItemNameTextView == null) {
        break missingId;
      }

      return new ContentListItemBinding((ConstraintLayout) rootView, contentListItemNameTextView);
    }
    // The labeled break lands here only when the lookup failed, and getResourceName turns the int
    // ID into a readable package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
