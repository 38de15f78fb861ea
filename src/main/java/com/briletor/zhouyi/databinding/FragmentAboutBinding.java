/*
 * Inflates or binds the about fragment layout and holds its root ConstraintLayout and one required
 * TextView. Both inflate methods end in bind, which throws a NullPointerException that names the
 * ID if the TextView is not found beneath the root.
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

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutZhouyiTextView;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutZhouyiTextView) {
    this.rootView = rootView;
    this.aboutZhouyiTextView = aboutZhouyiTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is added to parent only by the explicit
    // branch that follows.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first lets the error path report exactly this ID if the lookup below returns
      // null.
      id = R.id.aboutZhouyiTextView;
      TextView aboutZhouyiTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZhouyiTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new FragmentAboutBinding((ConstraintLayout) rootView, aboutZhouyiTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
