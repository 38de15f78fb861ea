/*
 * Binds the content list fragment layout to a holder with its root ConstraintLayout and a required
 * RecyclerView. Each inflate method ends in bind, which looks the RecyclerView up beneath the root
 * and throws a NullPointerException naming the ID if it is absent. A returned instance is
 * therefore complete.
 */
package com.briletor.zhouyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briletor.zhouyi.R;

public final class FragmentContentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentListRecyclerView;

  private FragmentContentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentListRecyclerView) {
    this.rootView = rootView;
    this.contentListRecyclerView = contentListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView branch below, and parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentListRecyclerView;
      // The result is typed as RecyclerView, so a view of another type under this ID makes the
      // assignment throw a ClassCastException instead of the missing-view error.
      RecyclerView contentListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentListRecyclerView == null) {
        break missingId;
      }

      return new FragmentContentListBinding((ConstraintLayout) rootView, contentListRecyclerView);
    }
    // This is reached only through the labeled break, so id is the RecyclerView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
