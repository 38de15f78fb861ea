/*
 * Binds the fragment_me layout: sixteen child views plus the root ConstraintLayout, each kept in a
 * public final field. The children are ten TextViews, four TableRows, a nested ConstraintLayout
 * and a RelativeLayout. inflate builds the view tree and passes its root to bind. bind looks up
 * every child by id in declaration order and calls the private constructor only once all sixteen
 * are found, so no field of a built binding is null.
 */
package com.briletor.zhouyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briletor.zhouyi.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from the View that bind received. Child lookups search below
   * it, and getRoot hands it out unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The leading capital stands as written. The field, the constructor parameter and
   * R.id.TopTextView share that spelling, so renaming the id in the layout alone breaks the build.
   */
  @NonNull
  public final TextView TopTextView;

  @NonNull
  public final TextView aboutZhouyiMenuTextView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final TextView currentDayGuaNumberTextView;

  @NonNull
  public final TextView currentDayGuaNumberTitleTextView;

  /**
   * A ConstraintLayout nested inside the root. The lookup in bind is an unchecked generic call, so
   * if the layout gives this id to another view type, the assignment to the ConstraintLayout local
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout guaNumberSummaryPanel;

  @NonNull
  public final TableRow meTableRowAboutZhouyi;

  @NonNull
  public final TableRow meTableRowGuaHistory;

  @NonNull
  public final TableRow meTableRowHelp;

  @NonNull
  public final TableRow meTableRowSettings;

  @NonNull
  public final RelativeLayout monthGuaPanelLayout;

  @NonNull
  public final TextView systemPreferenceTextView;

  @NonNull
  public final TextView totalGuaNumberTextView;

  @NonNull
  public final TextView totalGuaNumberTitleTextView;

  @NonNull
  public final TextView userHistoryTextView;

  @NonNull
  public final TextView userInstructionTextView;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null.
   * Many adjacent parameters share the type TextView, so the argument order in bind's return
   * statement must match this list exactly; a swap would still compile and misassign views.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TopTextView,
      @NonNull TextView aboutZhouyiMenuTextView, @NonNull TextView appVersionTextView,
      @NonNull TextView currentDayGuaNumberTextView,
      @NonNull TextView currentDayGuaNumberTitleTextView,
      @NonNull ConstraintLayout guaNumberSummaryPanel,
      @NonNull TableRow meTableRowAboutZhouyi, @NonNull TableRow meTableRowGuaHistory,
      @NonNull TableRow meTableRowHelp, @NonNull TableRow meTableRowSettings,
      @NonNull RelativeLayout monthGuaPanelLayout, @NonNull TextView systemPreferenceTextView,
      @NonNull TextView totalGuaNumberTextView,
      @NonNull TextView totalGuaNumberTitleTextView, @NonNull TextView userHistoryTextView,
      @NonNull TextView userInstructionTextView) {
    this.rootView = rootView;
    this.TopTextView = TopTextView;
    this.aboutZhouyiMenuTextView = aboutZhouyiMenuTextView;
    this.appVersionTextView = appVersionTextView;
    this.currentDayGuaNumberTextView = currentDayGuaNumberTextView;
    this.currentDayGuaNumberTitleTextView = currentDayGuaNumberTitleTextView;
    this.guaNumberSummaryPanel = guaNumberSummaryPanel;
    this.meTableRowAboutZhouyi = meTableRowAboutZhouyi;
    this.meTableRowGuaHistory = meTableRowGuaHistory;
    this.meTableRowHelp = meTableRowHelp;
    this.meTableRowSettings = meTableRowSettings;
    this.monthGuaPanelLayout = monthGuaPanelLayout;
    this.systemPreferenceTextView = systemPreferenceTextView;
    this.totalGuaNumberTextView = totalGuaNumberTextView;
    this.totalGuaNumberTitleTextView = totalGuaNumberTitleTextView;
    this.userHistoryTextView = userHistoryTextView;
    this.userInstructionTextView = userInstructionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false so the inflater
    // returns the new root rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and only the first missing child is reported.
      // For example, with meTableRowHelp and userHistoryTextView both absent, the ninth lookup
      // breaks out before the fifteenth runs, so the message names meTableRowHelp.
      id = R.id.TopTextView;
      TextView TopTextView = ViewBindings.findChildViewById(rootView, id);
      if (TopTextView == null) {
        break missingId;
      }

      id = R.id.aboutZhouyiMenuTextView;
      TextView aboutZhouyiMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZhouyiMenuTextView == null) {
        break missingId;
      }

      id = R.id.appVersionTextView;
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.currentDayGuaNumberTextView;
      TextView currentDayGuaNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentDayGuaNumberTextView == null) {
        break missingId;
      }

      id = R.id.currentDayGuaNumberTitleTextView;
      TextView currentDayGuaNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentDayGuaNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.guaNumberSummaryPanel;
      ConstraintLayout guaNumberSummaryPanel = ViewBindings.findChildViewById(rootView, id);
      if (guaNumberSummaryPanel == null) {
        break missingId;
      }

      id = R.id.meTableRowAboutZhouyi;
      TableRow meTableRowAboutZhouyi = ViewBindings.findChildViewById(rootView, id);
      if (meTableRowAboutZhouyi == null) {
        break missingId;
      }

      id = R.id.meTableRowGuaHistory;
      TableRow meTableRowGuaHistory = ViewBindings.findChildViewById(rootView, id);
      if (meTableRowGuaHistory == null) {
        break missingId;
      }

      id = R.id.meTableRowHelp;
      TableRow meTableRowHelp = ViewBindings.findChildViewById(rootView, id);
      if (meTableRowHelp == null) {
        break missingId;
      }

      id = R.id.meTableRowSettings;
      TableRow meTableRowSettings = ViewBindings.findChildViewById(rootView, id);
      if (meTableRowSettings == null) {
        break missingId;
      }

      id = R.id.monthGuaPanelLayout;
      RelativeLayout monthGuaPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthGuaPanelLayout == null) {
        break missingId;
      }

      id = R.id.systemPreferenceTextView;
      TextView systemPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (systemPreferenceTextView == null) {
        break missingId;
      }

      id = R.id.totalGuaNumberTextView;
      TextView totalGuaNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalGuaNumberTextView == null) {
        break missingId;
      }

      id = R.id.totalGuaNumberTitleTextView;
      TextView totalGuaNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalGuaNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.userHistoryTextView;
      TextView userHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (userHistoryTextView == null) {
        break missingId;
      }

      id = R.id.userInstructionTextView;
      TextView userInstructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (userInstructionTextView == null) {
        break missingId;
      }

      // The root cast is the last step that can fail. A layout whose top-level view is not a
      // ConstraintLayout passes all sixteen lookups and then throws ClassCastException here.
      return new FragmentMeBinding((ConstraintLayout) rootView, TopTextView, aboutZhouyiMenuTextView,
          appVersionTextView, currentDayGuaNumberTextView, currentDayGuaNumberTitleTextView,
          guaNumberSummaryPanel, meTableRowAboutZhouyi, meTableRowGuaHistory, meTableRowHelp,
          meTableRowSettings, monthGuaPanelLayout, systemPreferenceTextView, totalGuaNumberTextView,
          totalGuaNumberTitleTextView, userHistoryTextView, userInstructionTextView);
    }
    // The name has the form package:type/entry, e.g. "com.briletor.zhouyi:id/TopTextView" when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind need no throws clause. It
    // signals a view tree without that id, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
