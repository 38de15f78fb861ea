/*
 * Inflates or binds the content fragment layout and holds its root ConstraintLayout plus three
 * required TextViews for author, body and title. Both inflate methods finish in bind. bind checks
 * each view in turn and aborts at the first one it cannot find, so a returned instance holds all
 * three views non-null.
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

public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentAuthorTextView;

  @NonNull
  public final TextView contentBodyTextView;

  @NonNull
  public final TextView contentTitleTextView;

  private FragmentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentAuthorTextView, @NonNull TextView contentBodyTextView,
      @NonNull TextView contentTitleTextView) {
    this.rootView = rootView;
    this.contentAuthorTextView = contentAuthorTextView;
    this.contentBodyTextView = contentBodyTextView;
    this.contentTitleTextView = contentTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below instead of the inflater, so a true attachToParent
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order author, body, title, and each overwrites id first. When several
      // views are missing, only the first in this order is named in the exception.
      id = R.id.contentAuthorTextView;
      TextView contentAuthorTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentAuthorTextView == null) {
        break missingId;
      }

      id = R.id.contentBodyTextView;
      TextView contentBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentBodyTextView == null) {
        break missingId;
      }

      id = R.id.contentTitleTextView;
      TextView contentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleTextView == null) {
        break missingId;
      }

      // The three TextViews are passed in the constructor's parameter order, and the root is cast
      // on the assumption that the layout's top element is a ConstraintLayout.
      return new FragmentContentBinding((ConstraintLayout) rootView, contentAuthorTextView,
          contentBodyTextView, contentTitleTextView);
    }
    // getResourceName yields a name of the form package:type/entry for the ID left in id by the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
