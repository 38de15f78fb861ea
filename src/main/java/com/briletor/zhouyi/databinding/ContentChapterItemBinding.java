/*
 * Binds the chapter item layout to a holder with its root ConstraintLayout and one required name
 * TextView. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout, optionally attaches it and then hands the tree to bind. bind fails fast with a
 * NullPointerException that names the view if the TextView cannot be found.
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

public final class ContentChapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentChapterItemNameTextView;

  private ContentChapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentChapterItemNameTextView) {
    this.rootView = rootView;
    this.contentChapterItemNameTextView = contentChapterItemNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the view is added to parent at most once, in
    // the branch below.
    View root = inflater.inflate(R.layout.content_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that, if the break below runs, the error path still
      // knows which ID was missing.
      id = R.id.contentChapterItemNameTextView;
      TextView contentChapterItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentChapterItemNameTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ContentChapterItemBinding((ConstraintLayout) rootView,
          contentChapterItemNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
