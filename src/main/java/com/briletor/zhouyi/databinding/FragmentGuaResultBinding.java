/*
 * Binds fragment_gua_result to typed, final fields for its twenty-six child views, among them two
 * sets of six yao images. inflate builds the tree unattached, adds it to the parent when asked and
 * passes it to bind. bind looks up every child in a fixed order and stops at the first one
 * missing, so only a complete set reaches the private constructor. Each binding keeps the views it
 * was built with for its whole life.
 */
package com.briletor.zhouyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briletor.zhouyi.R;

/**
 * Binding for fragment_gua_result: question, date, both gua with their yao images and arrows,
 * the reading and the comment panel. Every view must be present under the root.
 */
public final class FragmentGuaResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ScrollView, so the layout's root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * changedYao1 to changedYao6 are bound to the ids changed_yao_1 to changed_yao_6. The field
   * names drop the underscores, so a search of the layout needs the snake-case id.
   */
  @NonNull
  public final ImageView changedYao1;

  @NonNull
  public final ImageView changedYao2;

  @NonNull
  public final ImageView changedYao3;

  @NonNull
  public final ImageView changedYao4;

  @NonNull
  public final ImageView changedYao5;

  @NonNull
  public final ImageView changedYao6;

  @NonNull
  public final TextView changedGuaDescLabel;

  @NonNull
  public final TextView changedGuaNameLabel;

  @NonNull
  public final TextView guaChangeExplainLabelTextView;

  @NonNull
  public final TextView guaDateTimeLabel;

  @NonNull
  public final TextView guaNameLabel;

  @NonNull
  public final TextView guaQuestionLabel;

  @NonNull
  public final ImageView guaResultChangedGuaRightArrowImageView;

  /**
   * Declared as ConstraintLayout, like guaresultChangedGuaPanel. A view of another class under
   * this id makes the typed assignment in bind throw ClassCastException, so the field type and the
   * layout must change together.
   */
  @NonNull
  public final ConstraintLayout guaResultCommentsLayout;

  @NonNull
  public final TextView guaResultCommentsTextView;

  @NonNull
  public final ImageView guaResultOriginalGuaRightArrowImageView;

  @NonNull
  public final TextView guaResultTextView;

  /**
   * The lower-case r follows its id, R.id.guaresultChangedGuaPanel, and must stay in step with it.
   */
  @NonNull
  public final ConstraintLayout guaresultChangedGuaPanel;

  /**
   * oriYao1 to oriYao6 map to ori_yao_1 to ori_yao_6 the same way the changed images do.
   */
  @NonNull
  public final ImageView oriYao1;

  @NonNull
  public final ImageView oriYao2;

  @NonNull
  public final ImageView oriYao3;

  @NonNull
  public final ImageView oriYao4;

  @NonNull
  public final ImageView oriYao5;

  @NonNull
  public final ImageView oriYao6;

  @NonNull
  public final TextView originalGuaDescLabel;

  @NonNull
  public final TextView originalGuaNameLabel;

  /**
   * The twenty-six views are passed by position and many share a type, so reordering arguments
   * here or in bind compiles but puts views into the wrong fields.
   */
  private FragmentGuaResultBinding(@NonNull ScrollView rootView, @NonNull ImageView changedYao1,
      @NonNull ImageView changedYao2, @NonNull ImageView changedYao3,
      @NonNull ImageView changedYao4, @NonNull ImageView changedYao5,
      @NonNull ImageView changedYao6, @NonNull TextView changedGuaDescLabel,
      @NonNull TextView changedGuaNameLabel, @NonNull TextView guaChangeExplainLabelTextView,
      @NonNull TextView guaDateTimeLabel, @NonNull TextView guaNameLabel,
      @NonNull TextView guaQuestionLabel, @NonNull ImageView guaResultChangedGuaRightArrowImageView,
      @NonNull ConstraintLayout guaResultCommentsLayout,
      @NonNull TextView guaResultCommentsTextView,
      @NonNull ImageView guaResultOriginalGuaRightArrowImageView,
      @NonNull TextView guaResultTextView, @NonNull ConstraintLayout guaresultChangedGuaPanel,
      @NonNull ImageView oriYao1, @NonNull ImageView oriYao2, @NonNull ImageView oriYao3,
      @NonNull ImageView oriYao4, @NonNull ImageView oriYao5, @NonNull ImageView oriYao6,
      @NonNull TextView originalGuaDescLabel, @NonNull TextView originalGuaNameLabel) {
    this.rootView = rootView;
    this.changedYao1 = changedYao1;
    this.changedYao2 = changedYao2;
    this.changedYao3 = changedYao3;
    this.changedYao4 = changedYao4;
    this.changedYao5 = changedYao5;
    this.changedYao6 = changedYao6;
    this.changedGuaDescLabel = changedGuaDescLabel;
    this.changedGuaNameLabel = changedGuaNameLabel;
    this.guaChangeExplainLabelTextView = guaChangeExplainLabelTextView;
    this.guaDateTimeLabel = guaDateTimeLabel;
    this.guaNameLabel = guaNameLabel;
    this.guaQuestionLabel = guaQuestionLabel;
    this.guaResultChangedGuaRightArrowImageView = guaResultChangedGuaRightArrowImageView;
    this.guaResultCommentsLayout = guaResultCommentsLayout;
    this.guaResultCommentsTextView = guaResultCommentsTextView;
    this.guaResultOriginalGuaRightArrowImageView = guaResultOriginalGuaRightArrowImageView;
    this.guaResultTextView = guaResultTextView;
    this.guaresultChangedGuaPanel = guaresultChangedGuaPanel;
    this.oriYao1 = oriYao1;
    this.oriYao2 = oriYao2;
    this.oriYao3 = oriYao3;
    this.oriYao4 = oriYao4;
    this.oriYao5 = oriYao5;
    this.oriYao6 = oriYao6;
    this.originalGuaDescLabel = originalGuaDescLabel;
    this.originalGuaNameLabel = originalGuaNameLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent, so nothing is attached.
   */
  @NonNull
  public static FragmentGuaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_gua_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuaResultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the exception below names the first view that is missing.
    int id;
    // Lookups follow the field order: the changed_yao ids, the camelCase ids, then ori_yao and the
    // original labels. When several views are missing, only the first is reported: if both
    // guaNameLabel and ori_yao_3 are absent, the message names guaNameLabel.
    missingId: {
      id = R.id.changed_yao_1;
      ImageView changedYao1 = ViewBindings.findChildViewById(rootView, id);
      if (changedYao1 == null) {
        break missingId;
      }

      id = R.id.changed_yao_2;
      ImageView changedYao2 = ViewBindings.findChildViewById(rootView, id);
      if (changedYao2 == null) {
        break missingId;
      }

      id = R.id.changed_yao_3;
      ImageView changedYao3 = ViewBindings.findChildViewById(rootView, id);
      if (changedYao3 == null) {
        break missingId;
      }

      id = R.id.changed_yao_4;
      ImageView changedYao4 = ViewBindings.findChildViewById(rootView, id);
      if (changedYao4 == null) {
        break missingId;
      }

      id = R.id.changed_yao_5;
      ImageView changedYao5 = ViewBindings.findChildViewById(rootView, id);
      if (changedYao5 == null) {
        break missingId;
      }

      id = R.id.changed_yao_6;
      ImageView changedYao6 = ViewBindings.findChildViewById(rootView, id);
      if (changedYao6 == null) {
        break missingId;
      }

      id = R.id.changedGuaDescLabel;
      TextView changedGuaDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (changedGuaDescLabel == null) {
        break missingId;
      }

      id = R.id.changedGuaNameLabel;
      TextView changedGuaNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (changedGuaNameLabel == null) {
        break missingId;
      }

      id = R.id.guaChangeExplainLabelTextView;
      TextView guaChangeExplainLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (guaChangeExplainLabelTextView == null) {
        break missingId;
      }

      id = R.id.guaDateTimeLabel;
      TextView guaDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (guaDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.guaNameLabel;
      TextView guaNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (guaNameLabel == null) {
        break missingId;
      }

      id = R.id.guaQuestionLabel;
      TextView guaQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (guaQuestionLabel == null) {
        break missingId;
      }

      id = R.id.guaResultChangedGuaRightArrowImageView;
      ImageView guaResultChangedGuaRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (guaResultChangedGuaRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.guaResultCommentsLayout;
      ConstraintLayout guaResultCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (guaResultCommentsLayout == null) {
        break missingId;
      }

      id = R.id.guaResultCommentsTextView;
      TextView guaResultCommentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (guaResultCommentsTextView == null) {
        break missingId;
      }

      id = R.id.guaResultOriginalGuaRightArrowImageView;
      ImageView guaResultOriginalGuaRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (guaResultOriginalGuaRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.guaResultTextView;
      TextView guaResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (guaResultTextView == null) {
        break missingId;
      }

      id = R.id.guaresultChangedGuaPanel;
      ConstraintLayout guaresultChangedGuaPanel = ViewBindings.findChildViewById(rootView, id);
      if (guaresultChangedGuaPanel == null) {
        break missingId;
      }

      id = R.id.ori_yao_1;
      ImageView oriYao1 = ViewBindings.findChildViewById(rootView, id);
      if (oriYao1 == null) {
        break missingId;
      }

      id = R.id.ori_yao_2;
      ImageView oriYao2 = ViewBindings.findChildViewById(rootView, id);
      if (oriYao2 == null) {
        break missingId;
      }

      id = R.id.ori_yao_3;
      ImageView oriYao3 = ViewBindings.findChildViewById(rootView, id);
      if (oriYao3 == null) {
        break missingId;
      }

      id = R.id.ori_yao_4;
      ImageView oriYao4 = ViewBindings.findChildViewById(rootView, id);
      if (oriYao4 == null) {
        break missingId;
      }

      id = R.id.ori_yao_5;
      ImageView oriYao5 = ViewBindings.findChildViewById(rootView, id);
      if (oriYao5 == null) {
        break missingId;
      }

      id = R.id.ori_yao_6;
      ImageView oriYao6 = ViewBindings.findChildViewById(rootView, id);
      if (oriYao6 == null) {
        break missingId;
      }

      id = R.id.originalGuaDescLabel;
      TextView originalGuaDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (originalGuaDescLabel == null) {
        break missingId;
      }

      id = R.id.originalGuaNameLabel;
      TextView originalGuaNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (originalGuaNameLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the argument order must match the
      // constructor's parameter list exactly.
      return new FragmentGuaResultBinding((ScrollView) rootView, changedYao1, changedYao2,
          changedYao3, changedYao4, changedYao5, changedYao6, changedGuaDescLabel,
          changedGuaNameLabel, guaChangeExplainLabelTextView, guaDateTimeLabel, guaNameLabel,
          guaQuestionLabel, guaResultChangedGuaRightArrowImageView, guaResultCommentsLayout,
          guaResultCommentsTextView, guaResultOriginalGuaRightArrowImageView, guaResultTextView,
          guaresultChangedGuaPanel, oriYao1, oriYao2, oriYao3, oriYao4, oriYao5, oriYao6,
          originalGuaDescLabel, originalGuaNameLabel);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
