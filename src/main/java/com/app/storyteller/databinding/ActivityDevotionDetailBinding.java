/*
 * Holds typed references to the devotion detail screen's views and its two included bottom-sheet
 * bindings, plus the bound DevotionDetailViewModel in mViewModel. The constructor only stores
 * references that a subclass has already looked up. The static inflate and bind factories resolve
 * R.layout.activity_devotion_detail through ViewDataBinding and return the concrete binding.
 * Callers then hand over the view model through setViewModel, which the subclass implements so
 * that a rebind is scheduled.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel;

public abstract class ActivityDevotionDetailBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a plain view, so the sheet's own views
   * are reached through this object's fields.
   */
  @NonNull
  public final LayoutAppearanceBottomSheetBinding appearanceSheet;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LayoutDevotionDetailBottomSheetBinding bottomSheet;

  @NonNull
  public final ImageButton btnShare;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing. The four guideline fields only mark
   * constraint lines and carry no bound values.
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
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibBookmark;

  @NonNull
  public final ImageButton ibDownload;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivTopGradientMask;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView txtErr;

  @Bindable
  protected DevotionDetailViewModel mViewModel;

  protected ActivityDevotionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppearanceBottomSheetBinding appearanceSheet, ImageView avatar,
      LayoutDevotionDetailBottomSheetBinding bottomSheet, ImageButton btnShare,
      Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, ImageButton ibBack, ImageButton ibBookmark, ImageButton ibDownload,
      ImageView ivMask, ImageView ivTopGradientMask, ConstraintLayout mainView, TextView txtErr) {
    // _localFieldCount tells the base class how many observable slots it must track; the concrete
    // subclass passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.appearanceSheet = appearanceSheet;
    this.avatar = avatar;
    this.bottomSheet = bottomSheet;
    this.btnShare = btnShare;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ibBack = ibBack;
    this.ibBookmark = ibBookmark;
    this.ibDownload = ibDownload;
    this.ivMask = ivMask;
    this.ivTopGradientMask = ivTopGradientMask;
    this.mainView = mainView;
    this.txtErr = txtErr;
  }

  /**
   * The implementation stores the model, marks the viewModel dirty bit and requests a rebind, so
   * the views update on the next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable DevotionDetailViewModel viewModel);

  @Nullable
  public DevotionDetailViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityDevotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need no DataBindingComponent of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params during inflation; when attachToRoot is false, the new view
    // is not added to it.
    return ViewDataBinding.<ActivityDevotionDetailBinding>inflateInternal(inflater, R.layout.activity_devotion_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<ActivityDevotionDetailBinding>inflateInternal(inflater, R.layout.activity_devotion_detail, null, false, component);
  }

  public static ActivityDevotionDetailBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, for example by setContentView or an
    // inflater that did not bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevotionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the layout id and returns a ViewDataBinding, which is cast to this
    // type; a view from another layout does not produce this binding.
    return (ActivityDevotionDetailBinding)bind(component, view, R.layout.activity_devotion_detail);
  }
}
