/*
 * Binds fragment_gua_history, whose only required child is the history RecyclerView. inflate
 * builds the tree and passes it to bind, which finds the list and builds the binding, or throws
 * naming the missing id.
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

/**
 * Holds the history list of fragment_gua_history. bind throws when the list is missing.
 */
public final class FragmentGuaHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView guaHistoryRecyclerView;

  private FragmentGuaHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView guaHistoryRecyclerView) {
    this.rootView = rootView;
    this.guaHistoryRecyclerView = guaHistoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's own root. Attaching is done with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gua_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuaHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the exception below names the first view that is missing.
    int id;
    missingId: {
      id = R.id.guaHistoryRecyclerView;
      RecyclerView guaHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (guaHistoryRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentGuaHistoryBinding((ConstraintLayout) rootView, guaHistoryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
