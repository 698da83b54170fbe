/*
 * Declares the typed view fields of the devotion detail bottom sheet and the factory methods that
 * create it, leaving the binding pass to a subclass. The inflate overloads inflate the layout
 * resource, with or without a parent, and hand the views to the data-binding runtime. bind wraps
 * an already inflated view. Both paths resolve to the same layout id, and each overload without a
 * component argument supplies the default component. The view model lives in a protected field
 * that only the subclass setter assigns.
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
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel;

/**
 * Every view field is final and set once in the constructor, so callers read the views directly
 * instead of looking them up; each is annotated non-null.
 */
public abstract class LayoutDevotionDetailBottomSheetBinding extends ViewDataBinding {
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

  @NonNull
  public final RecyclerView rvHighlightPalette;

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

  /**
   * Marked Bindable so a change to it can be announced to observers; it stays null until
   * setViewModel runs, and getViewModel returns it as is.
   */
  @Bindable
  protected DevotionDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; every other argument
   * is stored unchanged in the field of the same name.
   */
  protected LayoutDevotionDetailBottomSheetBinding(Object _bindingComponent, View _root,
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
   * An implementation must store the model, mark it dirty and schedule a rebind so the views pick
   * it up.
   */
  public abstract void setViewModel(@Nullable DevotionDetailViewModel viewModel);

  @Nullable
  public DevotionDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root; root may be null, and then
   * nothing is attached.
   */
  @NonNull
  public static LayoutDevotionDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevotionDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_devotion_detail_bottom_sheet and returns the binding typed
    // as this class.
    return ViewDataBinding.<LayoutDevotionDetailBottomSheetBinding>inflateInternal(inflater, R.layout.layout_devotion_detail_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevotionDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, by way of the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevotionDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevotionDetailBottomSheetBinding>inflateInternal(inflater, R.layout.layout_devotion_detail_bottom_sheet, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; the default component is supplied.
   */
  @NonNull
  public static LayoutDevotionDetailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevotionDetailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from layout_devotion_detail_bottom_sheet, the
    // layout id passed to the runtime here.
    return (LayoutDevotionDetailBottomSheetBinding)bind(component, view, R.layout.layout_devotion_detail_bottom_sheet);
  }
}
