/*
 * Gives typed access to the fragment_settings layout: a Material Components SwitchMaterial, a
 * Spinner and two TextViews under a root ConstraintLayout. inflate creates the tree, and bind
 * resolves the four children in declaration order. bind builds the binding only when none is
 * missing and otherwise throws with the name of the first absent id.
 */
package com.briletor.zhouyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briletor.zhouyi.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SwitchMaterial, so the layout must use that widget class for this id; any other
   * switch class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SwitchMaterial isTraditionalChineseSwitch;

  @NonNull
  public final TextView isTraditionalChineseTextView;

  @NonNull
  public final TextView settingsGuaExplainLabelTextView;

  @NonNull
  public final Spinner settingsGuaExplainSelectSpinner;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial isTraditionalChineseSwitch,
      @NonNull TextView isTraditionalChineseTextView,
      @NonNull TextView settingsGuaExplainLabelTextView,
      @NonNull Spinner settingsGuaExplainSelectSpinner) {
    this.rootView = rootView;
    this.isTraditionalChineseSwitch = isTraditionalChineseSwitch;
    this.isTraditionalChineseTextView = isTraditionalChineseTextView;
    this.settingsGuaExplainLabelTextView = settingsGuaExplainLabelTextView;
    this.settingsGuaExplainSelectSpinner = settingsGuaExplainSelectSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container. The root gets no parent layout params and stays
    // detached, so the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens against parent for layout params only. Attaching, when asked, is a
    // separate addView, so bind always receives the new root rather than the parent the inflater
    // would return with attachToRoot true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.isTraditionalChineseSwitch;
      SwitchMaterial isTraditionalChineseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isTraditionalChineseSwitch == null) {
        break missingId;
      }

      id = R.id.isTraditionalChineseTextView;
      TextView isTraditionalChineseTextView = ViewBindings.findChildViewById(rootView, id);
      if (isTraditionalChineseTextView == null) {
        break missingId;
      }

      id = R.id.settingsGuaExplainLabelTextView;
      TextView settingsGuaExplainLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsGuaExplainLabelTextView == null) {
        break missingId;
      }

      id = R.id.settingsGuaExplainSelectSpinner;
      Spinner settingsGuaExplainSelectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (settingsGuaExplainSelectSpinner == null) {
        break missingId;
      }

      // All four children are non-null here. The cast of rootView is unchecked until now and
      // throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, isTraditionalChineseSwitch,
          isTraditionalChineseTextView, settingsGuaExplainLabelTextView,
          settingsGuaExplainSelectSpinner);
    }
    // With the first lookup failing this reads
    // "com.briletor.zhouyi:id/isTraditionalChineseSwitch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
