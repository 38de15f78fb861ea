/*
 * Binds the fragment_gua_details layout to typed view fields. inflate builds the view tree
 * unattached, adds it to the parent when asked, then hands it to bind. bind looks up each required
 * id in a fixed order and either builds the binding through the private constructor or throws. The
 * fields are final and set once, so a binding always holds all thirteen child views plus the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briletor.zhouyi.R;

/**
 * Binding for fragment_gua_details: the gua labels, its six yao images and the two text views.
 * The cuo, zong and hu panel is looked up by id, so it has no field here.
 */
public final class FragmentGuaDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView guaDetailGuaDescLabel;

  @NonNull
  public final TextView guaDetailGuaInfoTextView;

  @NonNull
  public final TextView guaDetailGuaNameLabel;

  @NonNull
  public final TextView guaDetailGuaSeqLabel;

  @NonNull
  public final TextView guaDetailLowerGuaLabel;

  @NonNull
  public final TextView guaDetailUpperGuaLabel;

  /**
   * The six yao images are separate fields numbered 1 to 6, each bound to the id with the same
   * number.
   */
  @NonNull
  public final ImageView guaDetailYao1;

  @NonNull
  public final ImageView guaDetailYao2;

  @NonNull
  public final ImageView guaDetailYao3;

  @NonNull
  public final ImageView guaDetailYao4;

  @NonNull
  public final ImageView guaDetailYao5;

  @NonNull
  public final ImageView guaDetailYao6;

  @NonNull
  public final TextView guaDetailYaoInfoTextView;

  /**
   * Arguments are positional and several share a type, so a swapped pair of TextViews or
   * ImageViews would compile but bind the wrong views. The order must match the call in bind.
   */
  private FragmentGuaDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView guaDetailGuaDescLabel, @NonNull TextView guaDetailGuaInfoTextView,
      @NonNull TextView guaDetailGuaNameLabel, @NonNull TextView guaDetailGuaSeqLabel,
      @NonNull TextView guaDetailLowerGuaLabel, @NonNull TextView guaDetailUpperGuaLabel,
      @NonNull ImageView guaDetailYao1, @NonNull ImageView guaDetailYao2,
      @NonNull ImageView guaDetailYao3, @NonNull ImageView guaDetailYao4,
      @NonNull ImageView guaDetailYao5, @NonNull ImageView guaDetailYao6,
      @NonNull TextView guaDetailYaoInfoTextView) {
    this.rootView = rootView;
    this.guaDetailGuaDescLabel = guaDetailGuaDescLabel;
    this.guaDetailGuaInfoTextView = guaDetailGuaInfoTextView;
    this.guaDetailGuaNameLabel = guaDetailGuaNameLabel;
    this.guaDetailGuaSeqLabel = guaDetailGuaSeqLabel;
    this.guaDetailLowerGuaLabel = guaDetailLowerGuaLabel;
    this.guaDetailUpperGuaLabel = guaDetailUpperGuaLabel;
    this.guaDetailYao1 = guaDetailYao1;
    this.guaDetailYao2 = guaDetailYao2;
    this.guaDetailYao3 = guaDetailYao3;
    this.guaDetailYao4 = guaDetailYao4;
    this.guaDetailYao5 = guaDetailYao5;
    this.guaDetailYao6 = guaDetailYao6;
    this.guaDetailYaoInfoTextView = guaDetailYaoInfoTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and nothing attached.
   */
  @NonNull
  public static FragmentGuaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root itself, so the
    // binding's root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_gua_details, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuaDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the exception below names the first view that is missing.
    int id;
    // The labelled block lets any failed lookup leave by break with id still set; only a full set
    // of views reaches the return.
    missingId: {
      id = R.id.guaDetailGuaDescLabel;
      TextView guaDetailGuaDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (guaDetailGuaDescLabel == null) {
        break missingId;
      }

      id = R.id.guaDetailGuaInfoTextView;
      TextView guaDetailGuaInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (guaDetailGuaInfoTextView == null) {
        break missingId;
      }

      id = R.id.guaDetailGuaNameLabel;
      TextView guaDetailGuaNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (guaDetailGuaNameLabel == null) {
        break missingId;
      }

      id = R.id.guaDetailGuaSeqLabel;
      TextView guaDetailGuaSeqLabel = ViewBindings.findChildViewById(rootView, id);
      if (guaDetailGuaSeqLabel == null) {
        break missingId;
      }

      id = R.id.guaDetailLowerGuaLabel;
      TextView guaDetailLowerGuaLabel = ViewBindings.findChildViewById(rootView, id);
      if (guaDetailLowerGuaLabel == null) {
        break missingId;
      }

      id = R.id.guaDetailUpperGuaLabel;
      TextView guaDetailUpperGuaLabel = ViewBindings.findChildViewById(rootView, id);
      if (guaDetailUpperGuaLabel == null) {
        break missingId;
      }

      id = R.id.guaDetailYao1;
      ImageView guaDetailYao1 = ViewBindings.findChildViewById(rootView, id);
      if (guaDetailYao1 == null) {
        break missingId;
      }

      id = R.id.guaDetailYao2;
      ImageView guaDetailYao2 = ViewBindings.findChildViewById(rootView, id);
      if (guaDetailYao2 == null) {
        break missingId;
      }

      id = R.id.guaDetailYao3;
      ImageView guaDetailYao3 = ViewBindings.findChildViewById(rootView, id);
      if (guaDetailYao3 == null) {
        break missingId;
      }

      id = R.id.guaDetailYao4;
      ImageView guaDetailYao4 = ViewBindings.findChildViewById(rootView, id);
      if (guaDetailYao4 == null) {
        break missingId;
      }

      id = R.id.guaDetailYao5;
      ImageView guaDetailYao5 = ViewBindings.findChildViewById(rootView, id);
      if (guaDetailYao5 == null) {
        break missingId;
      }

      id = R.id.guaDetailYao6;
      ImageView guaDetailYao6 = ViewBindings.findChildViewById(rootView, id);
      if (guaDetailYao6 == null) {
        break missingId;
      }

      id = R.id.guaDetailYaoInfoTextView;
      TextView guaDetailYaoInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (guaDetailYaoInfoTextView == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentGuaDetailsBinding((ScrollView) rootView, guaDetailGuaDescLabel,
          guaDetailGuaInfoTextView, guaDetailGuaNameLabel, guaDetailGuaSeqLabel,
          guaDetailLowerGuaLabel, guaDetailUpperGuaLabel, guaDetailYao1, guaDetailYao2,
          guaDetailYao3, guaDetailYao4, guaDetailYao5, guaDetailYao6, guaDetailYaoInfoTextView);
    }
    // id still holds the failed lookup's id, which getResourceName turns into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
