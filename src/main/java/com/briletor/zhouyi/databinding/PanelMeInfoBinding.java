/*
 * Gives typed access to the views of the panel_me_info layout. Its ConstraintLayout root holds two
 * name text views, six monthGuaYao image views, a progress bar and a summary text view. Both
 * inflate methods inflate the layout and hand its root to bind. bind resolves the ten children by
 * id in a fixed order and returns a binding only if all are present; otherwise it throws with the
 * first missing id's name. meLunarGuaInfoPanel and the root are one and the same object.
 */
package com.briletor.zhouyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briletor.zhouyi.R;

public final class PanelMeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout meLunarGuaInfoPanel;

  @NonNull
  public final TextView monthChineseNameTextView;

  @NonNull
  public final TextView monthGuaNameTextView;

  @NonNull
  public final ImageView monthGuaYao1;

  @NonNull
  public final ImageView monthGuaYao2;

  @NonNull
  public final ImageView monthGuaYao3;

  @NonNull
  public final ImageView monthGuaYao4;

  @NonNull
  public final ImageView monthGuaYao5;

  @NonNull
  public final ImageView monthGuaYao6;

  @NonNull
  public final ProgressBar monthProgressBar;

  @NonNull
  public final TextView monthSummaryTextView;

  private PanelMeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout meLunarGuaInfoPanel, @NonNull TextView monthChineseNameTextView,
      @NonNull TextView monthGuaNameTextView, @NonNull ImageView monthGuaYao1,
      @NonNull ImageView monthGuaYao2, @NonNull ImageView monthGuaYao3,
      @NonNull ImageView monthGuaYao4, @NonNull ImageView monthGuaYao5,
      @NonNull ImageView monthGuaYao6, @NonNull ProgressBar monthProgressBar,
      @NonNull TextView monthSummaryTextView) {
    this.rootView = rootView;
    this.meLunarGuaInfoPanel = meLunarGuaInfoPanel;
    this.monthChineseNameTextView = monthChineseNameTextView;
    this.monthGuaNameTextView = monthGuaNameTextView;
    this.monthGuaYao1 = monthGuaYao1;
    this.monthGuaYao2 = monthGuaYao2;
    this.monthGuaYao3 = monthGuaYao3;
    this.monthGuaYao4 = monthGuaYao4;
    this.monthGuaYao5 = monthGuaYao5;
    this.monthGuaYao6 = monthGuaYao6;
    this.monthProgressBar = monthProgressBar;
    this.monthSummaryTextView = monthSummaryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ params on the root of panel_me_info are not applied, and the
   * root stays detached until the caller adds it.
   */
  @NonNull
  public static PanelMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the panel's root rather than the parent,
    // and that root is what bind needs as its argument.
    View root = inflater.inflate(R.layout.panel_me_info, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelMeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike in the lookups below, this cast runs first. A root of the wrong type therefore
      // fails with ClassCastException before any id is checked, and the id variable is never read
      // on that path.
      ConstraintLayout meLunarGuaInfoPanel = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a break leaves id naming the absent view. For
      // example, a missing monthProgressBar means monthChineseNameTextView through monthGuaYao6
      // were found, and id equals R.id.monthProgressBar.
      id = R.id.monthChineseNameTextView;
      TextView monthChineseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthChineseNameTextView == null) {
        break missingId;
      }

      id = R.id.monthGuaNameTextView;
      TextView monthGuaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthGuaNameTextView == null) {
        break missingId;
      }

      id = R.id.monthGuaYao1;
      ImageView monthGuaYao1 = ViewBindings.findChildViewById(rootView, id);
      if (monthGuaYao1 == null) {
        break missingId;
      }

      id = R.id.monthGuaYao2;
      ImageView monthGuaYao2 = ViewBindings.findChildViewById(rootView, id);
      if (monthGuaYao2 == null) {
        break missingId;
      }

      id = R.id.monthGuaYao3;
      ImageView monthGuaYao3 = ViewBindings.findChildViewById(rootView, id);
      if (monthGuaYao3 == null) {
        break missingId;
      }

      id = R.id.monthGuaYao4;
      ImageView monthGuaYao4 = ViewBindings.findChildViewById(rootView, id);
      if (monthGuaYao4 == null) {
        break missingId;
      }

      id = R.id.monthGuaYao5;
      ImageView monthGuaYao5 = ViewBindings.findChildViewById(rootView, id);
      if (monthGuaYao5 == null) {
        break missingId;
      }

      id = R.id.monthGuaYao6;
      ImageView monthGuaYao6 = ViewBindings.findChildViewById(rootView, id);
      if (monthGuaYao6 == null) {
        break missingId;
      }

      id = R.id.monthProgressBar;
      ProgressBar monthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (monthProgressBar == null) {
        break missingId;
      }

      id = R.id.monthSummaryTextView;
      TextView monthSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthSummaryTextView == null) {
        break missingId;
      }

      // The root is cast again here. This cannot fail, because the same cast already succeeded at
      // the start of the block.
      return new PanelMeInfoBinding((ConstraintLayout) rootView, meLunarGuaInfoPanel,
          monthChineseNameTextView, monthGuaNameTextView, monthGuaYao1, monthGuaYao2, monthGuaYao3,
          monthGuaYao4, monthGuaYao5, monthGuaYao6, monthProgressBar, monthSummaryTextView);
    }
    // getResourceName gives the readable package:type/entry form that goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
