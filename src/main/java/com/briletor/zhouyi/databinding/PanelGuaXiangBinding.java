/*
 * Holds typed references to the views of the panel_gua_xiang layout, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an existing root straight to bind. bind
 * resolves fourteen child views by id in a fixed order and builds the object only when every one
 * is found. Otherwise it throws, naming the first id that was missing. The root must be a
 * ConstraintLayout.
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

public final class PanelGuaXiangBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot. It is the same object as yaoDetailGuaXiangPanel, because
   * bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downGuaLeftBracketImageView;

  @NonNull
  public final ImageView upGuaLeftBracketImageView;

  @NonNull
  public final TextView yaoDetailDownGuaNameTextView;

  @NonNull
  public final TextView yaoDetailDownHuGuaNameTextView;

  @NonNull
  public final ImageView yaoDetailDownHuGuaRightBracketImageView;

  @NonNull
  public final ConstraintLayout yaoDetailGuaXiangPanel;

  /**
   * The six yao image views, numbered 1 to 6, each have their own id, so bind fails unless all six
   * exist in the layout.
   */
  @NonNull
  public final ImageView yaoDetailGuaXiangYao1;

  @NonNull
  public final ImageView yaoDetailGuaXiangYao2;

  @NonNull
  public final ImageView yaoDetailGuaXiangYao3;

  @NonNull
  public final ImageView yaoDetailGuaXiangYao4;

  @NonNull
  public final ImageView yaoDetailGuaXiangYao5;

  @NonNull
  public final ImageView yaoDetailGuaXiangYao6;

  @NonNull
  public final TextView yaoDetailUpGuaNameTextView;

  @NonNull
  public final TextView yaoDetailUpHuGuaNameTextView;

  @NonNull
  public final ImageView yaoDetailUpHuGuaRightBracketImageView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself only stores them.
   */
  private PanelGuaXiangBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downGuaLeftBracketImageView, @NonNull ImageView upGuaLeftBracketImageView,
      @NonNull TextView yaoDetailDownGuaNameTextView,
      @NonNull TextView yaoDetailDownHuGuaNameTextView,
      @NonNull ImageView yaoDetailDownHuGuaRightBracketImageView,
      @NonNull ConstraintLayout yaoDetailGuaXiangPanel, @NonNull ImageView yaoDetailGuaXiangYao1,
      @NonNull ImageView yaoDetailGuaXiangYao2, @NonNull ImageView yaoDetailGuaXiangYao3,
      @NonNull ImageView yaoDetailGuaXiangYao4, @NonNull ImageView yaoDetailGuaXiangYao5,
      @NonNull ImageView yaoDetailGuaXiangYao6, @NonNull TextView yaoDetailUpGuaNameTextView,
      @NonNull TextView yaoDetailUpHuGuaNameTextView,
      @NonNull ImageView yaoDetailUpHuGuaRightBracketImageView) {
    this.rootView = rootView;
    this.downGuaLeftBracketImageView = downGuaLeftBracketImageView;
    this.upGuaLeftBracketImageView = upGuaLeftBracketImageView;
    this.yaoDetailDownGuaNameTextView = yaoDetailDownGuaNameTextView;
    this.yaoDetailDownHuGuaNameTextView = yaoDetailDownHuGuaNameTextView;
    this.yaoDetailDownHuGuaRightBracketImageView = yaoDetailDownHuGuaRightBracketImageView;
    this.yaoDetailGuaXiangPanel = yaoDetailGuaXiangPanel;
    this.yaoDetailGuaXiangYao1 = yaoDetailGuaXiangYao1;
    this.yaoDetailGuaXiangYao2 = yaoDetailGuaXiangYao2;
    this.yaoDetailGuaXiangYao3 = yaoDetailGuaXiangYao3;
    this.yaoDetailGuaXiangYao4 = yaoDetailGuaXiangYao4;
    this.yaoDetailGuaXiangYao5 = yaoDetailGuaXiangYao5;
    this.yaoDetailGuaXiangYao6 = yaoDetailGuaXiangYao6;
    this.yaoDetailUpGuaNameTextView = yaoDetailUpGuaNameTextView;
    this.yaoDetailUpHuGuaNameTextView = yaoDetailUpHuGuaNameTextView;
    this.yaoDetailUpHuGuaRightBracketImageView = yaoDetailUpHuGuaRightBracketImageView;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than plain View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout_ attributes on the root are therefore not resolved against
   * any container, and the view stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static PanelGuaXiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelGuaXiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type, while attachment is left to the explicit addView below. The returned root is
    // therefore the new panel, not the parent.
    View root = inflater.inflate(R.layout.panel_gua_xiang, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that already exists, from any source, and does no inflating of its own.
   */
  @NonNull
  public static PanelGuaXiangBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup. When a lookup fails and
    // breaks out, id still holds the id that was not found.
    int id;
    // Any lookup that returns null jumps with break to just after this block. The only normal way
    // out is the return at its end.
    missingId: {
      id = R.id.downGuaLeftBracketImageView;
      ImageView downGuaLeftBracketImageView = ViewBindings.findChildViewById(rootView, id);
      if (downGuaLeftBracketImageView == null) {
        break missingId;
      }

      id = R.id.upGuaLeftBracketImageView;
      ImageView upGuaLeftBracketImageView = ViewBindings.findChildViewById(rootView, id);
      if (upGuaLeftBracketImageView == null) {
        break missingId;
      }

      id = R.id.yaoDetailDownGuaNameTextView;
      TextView yaoDetailDownGuaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailDownGuaNameTextView == null) {
        break missingId;
      }

      id = R.id.yaoDetailDownHuGuaNameTextView;
      TextView yaoDetailDownHuGuaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailDownHuGuaNameTextView == null) {
        break missingId;
      }

      id = R.id.yaoDetailDownHuGuaRightBracketImageView;
      ImageView yaoDetailDownHuGuaRightBracketImageView = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailDownHuGuaRightBracketImageView == null) {
        break missingId;
      }

      // The panel is not looked up: it is the root itself, cast here. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, after the five lookups above
      // have already succeeded.
      ConstraintLayout yaoDetailGuaXiangPanel = (ConstraintLayout) rootView;

      id = R.id.yaoDetailGuaXiangYao1;
      ImageView yaoDetailGuaXiangYao1 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailGuaXiangYao1 == null) {
        break missingId;
      }

      id = R.id.yaoDetailGuaXiangYao2;
      ImageView yaoDetailGuaXiangYao2 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailGuaXiangYao2 == null) {
        break missingId;
      }

      id = R.id.yaoDetailGuaXiangYao3;
      ImageView yaoDetailGuaXiangYao3 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailGuaXiangYao3 == null) {
        break missingId;
      }

      id = R.id.yaoDetailGuaXiangYao4;
      ImageView yaoDetailGuaXiangYao4 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailGuaXiangYao4 == null) {
        break missingId;
      }

      id = R.id.yaoDetailGuaXiangYao5;
      ImageView yaoDetailGuaXiangYao5 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailGuaXiangYao5 == null) {
        break missingId;
      }

      id = R.id.yaoDetailGuaXiangYao6;
      ImageView yaoDetailGuaXiangYao6 = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailGuaXiangYao6 == null) {
        break missingId;
      }

      id = R.id.yaoDetailUpGuaNameTextView;
      TextView yaoDetailUpGuaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailUpGuaNameTextView == null) {
        break missingId;
      }

      id = R.id.yaoDetailUpHuGuaNameTextView;
      TextView yaoDetailUpHuGuaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailUpHuGuaNameTextView == null) {
        break missingId;
      }

      id = R.id.yaoDetailUpHuGuaRightBracketImageView;
      ImageView yaoDetailUpHuGuaRightBracketImageView = ViewBindings.findChildViewById(rootView, id);
      if (yaoDetailUpHuGuaRightBracketImageView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view, so every @NonNull argument really is
      // non-null.
      return new PanelGuaXiangBinding((ConstraintLayout) rootView, downGuaLeftBracketImageView,
          upGuaLeftBracketImageView, yaoDetailDownGuaNameTextView, yaoDetailDownHuGuaNameTextView,
          yaoDetailDownHuGuaRightBracketImageView, yaoDetailGuaXiangPanel, yaoDetailGuaXiangYao1,
          yaoDetailGuaXiangYao2, yaoDetailGuaXiangYao3, yaoDetailGuaXiangYao4, yaoDetailGuaXiangYao5,
          yaoDetailGuaXiangYao6, yaoDetailUpGuaNameTextView, yaoDetailUpHuGuaNameTextView,
          yaoDetailUpHuGuaRightBracketImageView);
    }
    // Turns the failing numeric id into its full resource name. Example: if the first five views
    // and yaoDetailGuaXiangYao1 and yaoDetailGuaXiangYao2 exist but yaoDetailGuaXiangYao3 does
    // not, id was last set to R.id.yaoDetailGuaXiangYao3, and the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. Any later missing views go unnoticed
    // until this one is added to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
