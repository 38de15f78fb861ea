/*
 * Binds the four text views of the panel_yao_relation_info layout, whose root is a LinearLayout,
 * to final fields. The inflate overloads create the layout and pass its root to bind. bind finds
 * the four views by id in field order, then either constructs the binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.briletor.zhouyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briletor.zhouyi.R;

public final class PanelYaoRelationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yaoBasicInfoYaoXiangTextView;

  @NonNull
  public final TextView yaoBasicInfoYaociTextView;

  @NonNull
  public final TextView yaoNatureInfoTextView;

  @NonNull
  public final TextView yaoRelationInfoTextView;

  /**
   * Called only from bind, after its null checks have passed for all four text views.
   */
  private PanelYaoRelationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yaoBasicInfoYaoXiangTextView, @NonNull TextView yaoBasicInfoYaociTextView,
      @NonNull TextView yaoNatureInfoTextView, @NonNull TextView yaoRelationInfoTextView) {
    this.rootView = rootView;
    this.yaoBasicInfoYaoXiangTextView = yaoBasicInfoYaoXiangTextView;
    this.yaoBasicInfoYaociTextView = yaoBasicInfoYaociTextView;
    this.yaoNatureInfoTextView = yaoNatureInfoTextView;
    this.yaoRelationInfoTextView = yaoRelationInfoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelYaoRelationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelYaoRelationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when a parent is given. attachToParent decides whether
    // addView runs next, and when it is true the parent must be non-null.
    View root = inflater.inflate(R.layout.panel_yao_relation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelYaoRelationInfoBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, control leaves this block through break with id still set to that view's
    // id. For example, if only yaoRelationInfoTextView is absent, the first three lookups pass and
    // id ends as R.id.yaoRelationInfoTextView.
    missingId: {
      id = R.id.yaoBasicInfoYaoXiangTextView;
      TextView yaoBasicInfoYaoXiangTextView = ViewBindings.findChildViewById(rootView, id);
      if (yaoBasicInfoYaoXiangTextView == null) {
        break missingId;
      }

      id = R.id.yaoBasicInfoYaociTextView;
      TextView yaoBasicInfoYaociTextView = ViewBindings.findChildViewById(rootView, id);
      if (yaoBasicInfoYaociTextView == null) {
        break missingId;
      }

      id = R.id.yaoNatureInfoTextView;
      TextView yaoNatureInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (yaoNatureInfoTextView == null) {
        break missingId;
      }

      id = R.id.yaoRelationInfoTextView;
      TextView yaoRelationInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (yaoRelationInfoTextView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all four lookups. A root of another type
      // therefore fails with ClassCastException only once every child id has been found.
      return new PanelYaoRelationInfoBinding((LinearLayout) rootView, yaoBasicInfoYaoXiangTextView,
          yaoBasicInfoYaociTextView, yaoNatureInfoTextView, yaoRelationInfoTextView);
    }
    // Reached only through a break. The message carries the resource name of the single id that
    // failed, not a list of every absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
