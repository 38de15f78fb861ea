/*
 * Binds the panel_yao_xiang2 layout: a ConstraintLayout root with six yaoDetail2Yao image views
 * and six yaoDetail2YaoLabel text views, each set numbered 1 to 6. The inflate methods inflate
 * that layout and delegate to bind. bind looks up the twelve children by id, images first and then
 * labels, and builds the binding only when every one exists. If one is absent, it throws a
 * NullPointerException carrying the resource name of the first absent id. yaoDetail2YaoXiangPanel
 * is the root view itself.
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

public final class PanelYaoXiang2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView yaoDetail2Yao1;

  @NonNull
  public final ImageView yaoDetail2Yao2;

  @NonNull
  public final ImageView yaoDetail2Yao3;

  @NonNull
  public final ImageView yaoDetail2Yao4;

  @NonNull
  public final ImageView yaoDetail2Yao5;

  @NonNull
  public final ImageView yaoDetail2Yao6;

  /**
   * Labels and images share the numbers 1 to 6, but nothing in this binding ties a label to its
   * image. Callers pair them by name.
   */
  @NonNull
  public final TextView yaoDetail2YaoLabel1;

  @NonNull
  public final TextView yaoDetail2YaoLabel2;

  @NonNull
  public final TextView yaoDetail2YaoLabel3;

  @NonNull
  public final TextView yaoDetail2YaoLabel4;

  @NonNull
  public final TextView yaoDetail2YaoLabel5;

  @NonNull
  public final TextView yaoDetail2YaoLabel6;

  @NonNull
  public final ConstraintLayout yaoDetail2YaoXiangPanel;

  /**
   * Arguments arrive in bind's lookup order: images, then labels, with the panel last.
   */
  private PanelYaoXiang2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView yaoDetail2Yao1, @NonNull ImageView yaoDetail2Yao2,
      @NonNull ImageView yaoDetail2Yao3, @NonNull ImageView yaoDetail2Yao4,
      @NonNull ImageView yaoDetail2Yao5, @NonNull ImageView yaoDetail2Yao6,
      @NonNull TextView yaoDetail2YaoLabel1, @NonNull TextView yaoDetail2YaoLabel2,
      @NonNull TextView yaoDetail2YaoLabel3, @NonNull TextView yaoDetail2YaoLabel4,
      @NonNull TextView yaoDetail2YaoLabel5, @NonNull TextView yaoDetail2YaoLabel6,
      @NonNull ConstraintLayout yaoDetail2YaoXiangPanel) {
    this.rootView = rootView;
    this.yaoDetail2Yao1 = yaoDetail2Yao1;
    this.yaoDetail2Yao2 = yaoDetail2Yao2;
    this.yaoDetail2Yao3 = yaoDetail2Yao3;
    this.yaoDetail2Yao4 = yaoDetail2Yao4;
    this.yaoDetail2Yao5 = yaoDetail2Yao5;
    this.yaoDetail2Yao6 = yaoDetail2Yao6;
    this.yaoDetail2YaoLabel1 = yaoDetail2YaoLabel1;
    this.yaoDetail2YaoLabel2 = yaoDetail2YaoLabel2;
    this.yaoDetail2YaoLabel3 = yaoDetail2YaoLabel3;
    this.yaoDetail2YaoLabel4 = yaoDetail2YaoLabel4;
    this.yaoDetail2YaoLabel5 = yaoDetail2YaoLabel5;
    this.yaoDetail2YaoLabel6 = yaoDetail2YaoLabel6;
    this.yaoDetail2YaoXiangPanel = yaoDetail2YaoXiangPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the panel is detached and the layout params on its root are not
   * applied.
   */
  @NonNull
  public static PanelYaoXiang2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelYaoXiang2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so root is the panel itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.panel_yao_xiang2, parent, false);
    // A true flag with a null parent cannot be honoured; callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelYaoXiang2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view. For
    // example, with all six images present and yaoDetail2YaoLabel1 absent, id is
    // R.id.yaoDetail2YaoLabel1 and no later label is checked.
    int id;
    missingId: {
      id = R.id.yaoDetail2Yao1;
      ImageView yaoDetail2Yao1 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetail2Yao1 == null) {
        break missingId;
      }

      id = R.id.yaoDetail2Yao2;
      ImageView yaoDetail2Yao2 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetail2Yao2 == null) {
        break missingId;
      }

      id = R.id.yaoDetail2Yao3;
      ImageView yaoDetail2Yao3 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetail2Yao3 == null) {
        break missingId;
      }

      id = R.id.yaoDetail2Yao4;
      ImageView yaoDetail2Yao4 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetail2Yao4 == null) {
        break missingId;
      }

      id = R.id.yaoDetail2Yao5;
      ImageView yaoDetail2Yao5 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetail2Yao5 == null) {
        break missingId;
      }

      id = R.id.yaoDetail2Yao6;
      ImageView yaoDetail2Yao6 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetail2Yao6 == null) {
        break missingId;
      }

      id = R.id.yaoDetail2YaoLabel1;
      TextView yaoDetail2YaoLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetail2YaoLabel1 == null) {
        break missingId;
      }

      id = R.id.yaoDetail2YaoLabel2;
      TextView yaoDetail2YaoLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetail2YaoLabel2 == null) {
        break missingId;
      }

      id = R.id.yaoDetail2YaoLabel3;
      TextView yaoDetail2YaoLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetail2YaoLabel3 == null) {
        break missingId;
      }

      id = R.id.yaoDetail2YaoLabel4;
      TextView yaoDetail2YaoLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetail2YaoLabel4 == null) {
        break missingId;
      }

      id = R.id.yaoDetail2YaoLabel5;
      TextView yaoDetail2YaoLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetail2YaoLabel5 == null) {
        break missingId;
      }

      id = R.id.yaoDetail2YaoLabel6;
      TextView yaoDetail2YaoLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetail2YaoLabel6 == null) {
        break missingId;
      }

      // The panel is the root cast, and this runs only after all twelve lookups. A
      // non-ConstraintLayout root with every id present fails here with ClassCastException instead
      // of the missing-view exception.
      ConstraintLayout yaoDetail2YaoXiangPanel = (ConstraintLayout) rootView;

      return new PanelYaoXiang2Binding((ConstraintLayout) rootView, yaoDetail2Yao1, yaoDetail2Yao2,
          yaoDetail2Yao3, yaoDetail2Yao4, yaoDetail2Yao5, yaoDetail2Yao6, yaoDetail2YaoLabel1,
          yaoDetail2YaoLabel2, yaoDetail2YaoLabel3, yaoDetail2YaoLabel4, yaoDetail2YaoLabel5,
          yaoDetail2YaoLabel6, yaoDetail2YaoXiangPanel);
    }
    // Reached only through a break. The text names one id, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
