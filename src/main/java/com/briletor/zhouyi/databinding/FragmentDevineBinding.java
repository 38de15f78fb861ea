/*
 * Inflates or binds the fragment_devine layout and holds its root together with six required
 * views: three Buttons, a TextView, a TextInputEditText and a ConstraintLayout. Every construction
 * path ends in bind, which looks up each view beneath the root in a fixed order. bind stops at the
 * first null result and throws a NullPointerException that names that ID. A returned instance
 * therefore never carries a null field, and callers can use any view without null checks.
 */
package com.briletor.zhouyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briletor.zhouyi.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentDevineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button devineButton;

  /**
   * The field is declared as ConstraintLayout, so the view with this ID must be one, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout guaResultImageView;

  @NonNull
  public final Button startAgainButton;

  @NonNull
  public final TextView textDevineQuestion;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final Button viewGuaResultButton;

  /**
   * The constructor is private, so instances come only from bind, and only after all six lookups
   * have succeeded.
   */
  private FragmentDevineBinding(@NonNull ConstraintLayout rootView, @NonNull Button devineButton,
      @NonNull ConstraintLayout guaResultImageView, @NonNull Button startAgainButton,
      @NonNull TextView textDevineQuestion, @NonNull TextInputEditText textInputEditText,
      @NonNull Button viewGuaResultButton) {
    this.rootView = rootView;
    this.devineButton = devineButton;
    this.guaResultImageView = guaResultImageView;
    this.startAgainButton = startAgainButton;
    this.textDevineQuestion = textDevineQuestion;
    this.textInputEditText = textInputEditText;
    this.viewGuaResultButton = viewGuaResultButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a true attachToParent relies on the addView call
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_devine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the order devineButton, guaResultImageView, startAgainButton,
      // text_devine_question, textInputEditText, viewGuaResultButton. If several are missing, the
      // exception names only the first.
      id = R.id.devineButton;
      Button devineButton = ViewBindings.findChildViewById(rootView, id);
      if (devineButton == null) {
        break missingId;
      }

      id = R.id.guaResultImageView;
      ConstraintLayout guaResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (guaResultImageView == null) {
        break missingId;
      }

      id = R.id.startAgainButton;
      Button startAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (startAgainButton == null) {
        break missingId;
      }

      // This ID is written in snake case while its field is textDevineQuestion, so the error
      // message shows the text_devine_question form.
      id = R.id.text_devine_question;
      TextView textDevineQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textDevineQuestion == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      // The view must be a TextInputEditText; a plain EditText under this ID fails the implicit
      // cast.
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.viewGuaResultButton;
      Button viewGuaResultButton = ViewBindings.findChildViewById(rootView, id);
      if (viewGuaResultButton == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentDevineBinding((ConstraintLayout) rootView, devineButton,
          guaResultImageView, startAgainButton, textDevineQuestion, textInputEditText,
          viewGuaResultButton);
    }
    // id holds whichever lookup broke out of the block, and getResourceName renders it as a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
