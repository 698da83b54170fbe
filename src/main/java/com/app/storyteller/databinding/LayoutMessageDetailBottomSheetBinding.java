/*
 * Declares the typed binding for layout_message_detail_bottom_sheet. It exposes 29 final view
 * references and an optional MessagesViewModel. The views include buttons, image views, five
 * ConstraintLayouts, four Guidelines, a RelativeLayout, a RecyclerView, a NestedScrollView and
 * eleven TextViews. Its inflate and bind overloads follow the same pattern as the
 * gift-subscription binding and hand the work to ViewDataBinding. A subclass supplies the views
 * through the protected constructor and implements setViewModel.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.messages.MessagesViewModel;

public abstract class LayoutMessageDetailBottomSheetBinding extends ViewDataBinding {
  /**
   * Like every view field here, this one is final and declared non-null, so the constructor
   * assigns it once and callers may use it without a null check.
   */
  @NonNull
  public final Button btnBeginJournaling;

  @NonNull
  public final ImageView btnCollapse;

  @NonNull
  public final ConstraintLayout clDevotion;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ImageView fav;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing; changing its position at runtime
   * moves every view constrained to it, and the same holds for the other three guideline fields.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout highlight;

  @NonNull
  public final ConstraintLayout highlighterSection;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTextZoom;

  @NonNull
  public final RelativeLayout rlDevotionDetailBottomSheet;

  /**
   * A RecyclerView shows no items until both an adapter and a layout manager are set on it, and
   * this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvHighlightPalette;

  /**
   * A NestedScrollView accepts only one direct child, so any added content must go inside that
   * child.
   */
  @NonNull
  public final NestedScrollView svDevotion;

  @NonNull
  public final TextView tvAffirmation;

  @NonNull
  public final TextView tvAffirmationTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDevotion;

  @NonNull
  public final TextView tvJournalPrompt;

  @NonNull
  public final TextView tvJournalPromptTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordOfTheDay;

  @NonNull
  public final TextView tvWordOfTheDayTitle;

  @NonNull
  public final TextView txtErr;

  @NonNull
  public final ConstraintLayout upperChoice;

  @Bindable
  protected MessagesViewModel mViewModel;

  /**
   * Subclasses must pass the views in exactly this order. Several share a type: five
   * ConstraintLayouts, five ImageViews, four Guidelines and eleven TextViews. A swapped argument
   * of the same type still compiles but wires the wrong view to the field.
   */
  protected LayoutMessageDetailBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBeginJournaling, ImageView btnCollapse,
      ConstraintLayout clDevotion, ConstraintLayout clProgressBar, ImageView fav,
      Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, ConstraintLayout highlight, ConstraintLayout highlighterSection,
      ImageView ivBorder, ImageView ivShare, ImageView ivTextZoom,
      RelativeLayout rlDevotionDetailBottomSheet, RecyclerView rvHighlightPalette,
      NestedScrollView svDevotion, TextView tvAffirmation, TextView tvAffirmationTitle,
      TextView tvDate, TextView tvDevotion, TextView tvJournalPrompt, TextView tvJournalPromptTitle,
      TextView tvSubTitle, TextView tvTitle, TextView tvWordOfTheDay, TextView tvWordOfTheDayTitle,
      TextView txtErr, ConstraintLayout upperChoice) {
    // The superclass takes the binding component, the root view and the observed-field count
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeginJournaling = btnBeginJournaling;
    this.btnCollapse = btnCollapse;
    this.clDevotion = clDevotion;
    this.clProgressBar = clProgressBar;
    this.fav = fav;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.highlight = highlight;
    this.highlighterSection = highlighterSection;
    this.ivBorder = ivBorder;
    this.ivShare = ivShare;
    this.ivTextZoom = ivTextZoom;
    this.rlDevotionDetailBottomSheet = rlDevotionDetailBottomSheet;
    this.rvHighlightPalette = rvHighlightPalette;
    this.svDevotion = svDevotion;
    this.tvAffirmation = tvAffirmation;
    this.tvAffirmationTitle = tvAffirmationTitle;
    this.tvDate = tvDate;
    this.tvDevotion = tvDevotion;
    this.tvJournalPrompt = tvJournalPrompt;
    this.tvJournalPromptTitle = tvJournalPromptTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWordOfTheDay = tvWordOfTheDay;
    this.tvWordOfTheDayTitle = tvWordOfTheDayTitle;
    this.txtErr = txtErr;
    this.upperChoice = upperChoice;
  }

  /**
   * Whether storing the model also schedules a rebind is left to the subclass.
   */
  public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

  @Nullable
  public MessagesViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static LayoutMessageDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional parent; with attachToRoot false the parent only supplies layout
    // params, and the caller must add the root view itself.
    return ViewDataBinding.<LayoutMessageDetailBottomSheetBinding>inflateInternal(inflater, R.layout.layout_message_detail_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<LayoutMessageDetailBottomSheetBinding>inflateInternal(inflater, R.layout.layout_message_detail_bottom_sheet, null, false, component);
  }

  public static LayoutMessageDetailBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageDetailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout, or the cast to this binding type fails.
    return (LayoutMessageDetailBottomSheetBinding)bind(component, view, R.layout.layout_message_detail_bottom_sheet);
  }
}
