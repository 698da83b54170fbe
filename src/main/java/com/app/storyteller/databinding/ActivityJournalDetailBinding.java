/*
 * Abstract binding for the journal detail screen. It holds final references to two image buttons,
 * a toolbar container, several constraint layouts, a scroll view, four text views, two further
 * images, four guidelines, a linear layout, the included appearance sheet binding and the bound
 * view model. Static inflate and bind methods create the concrete subclass for
 * activity_journal_detail through ViewDataBinding. The short overloads pass DataBindingUtil's
 * default component to the deprecated ones that take a component.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.storyteller.R;
import com.app.storyteller.databinding.LayoutAppearanceBottomSheetBinding;
import com.app.storyteller.ui.dashboard.journal.journal_detail.JournalDetailViewModel;

/**
 * Binding for activity_journal_detail: one entry, its menu and the appearance sheet.
 */
public abstract class ActivityJournalDetailBinding extends ViewDataBinding {
  /**
   * A binding of its own for the included sheet layout, not a plain view, so its views are reached
   * through it.
   */
  @NonNull
  public final LayoutAppearanceBottomSheetBinding appearanceSheet;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ConstraintLayout clJournal;

  @NonNull
  public final ConstraintLayout clToolbarParent;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivTextZoom;

  @NonNull
  public final ConstraintLayout rlJournal;

  @NonNull
  public final NestedScrollView svJournal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJournal;

  @NonNull
  public final TextView tvJournalPrompt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout upperChoice;

  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel, so it stays null until
   * set.
   */
  @Bindable
  protected JournalDetailViewModel mViewModel;

  /**
   * Takes the eighteen views and bindings the subclass has already looked up and keeps them in
   * final fields. _localFieldCount sizes the observable slots the subclass tracks.
   */
  protected ActivityJournalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutAppearanceBottomSheetBinding appearanceSheet, ImageView btnBack, ImageView btnMenu, ConstraintLayout clJournal, ConstraintLayout clToolbarParent, Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, ImageView ivBorder, ImageView ivTextZoom, ConstraintLayout rlJournal, NestedScrollView svJournal, TextView tvDate, TextView tvJournal, TextView tvJournalPrompt, TextView tvTitle, LinearLayout upperChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appearanceSheet = appearanceSheet;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.clJournal = clJournal;
    this.clToolbarParent = clToolbarParent;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivBorder = ivBorder;
    this.ivTextZoom = ivTextZoom;
    this.rlJournal = rlJournal;
    this.svJournal = svJournal;
    this.tvDate = tvDate;
    this.tvJournal = tvJournal;
    this.tvJournalPrompt = tvJournalPrompt;
    this.tvTitle = tvTitle;
    this.upperChoice = upperChoice;
  }

  /**
   * Abstract; the concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable JournalDetailViewModel viewModel);

  @Nullable
  public JournalDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityJournalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJournalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityJournalDetailBinding>inflateInternal(inflater, R.layout.activity_journal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJournalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJournalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityJournalDetailBinding>inflateInternal(inflater, R.layout.activity_journal_detail, null, false, component);
  }

  public static ActivityJournalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJournalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for a view that is already
    // inflated.
    return (ActivityJournalDetailBinding)bind(component, view, R.layout.activity_journal_detail);
  }
}
