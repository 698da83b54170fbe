/*
 * Base type for one devotion card in a series list. It exposes the card layout, thumbnail card,
 * image, date text and description text as public final fields. It holds three bindable values: a
 * Devotions item, a SeriesDetailsViewModel and a date string. Each is set through an abstract
 * setter that the subclass implements, and read back through a plain getter. The static inflate
 * and bind methods create or wrap views of R.layout.item_series_devotion_list, using the default
 * binding component when none is given.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

/**
 * Base for one devotion card in a series grid: picture, heading (the date, or the title for series type 1) and text.
 */
public abstract class ItemSeriesDevotionListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDevotion;

  @NonNull
  public final androidx.cardview.widget.CardView cvThumbnail;

  @NonNull
  public final android.widget.ImageView ivDevotion;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvDescription;

  /**
   * All three bindable fields start null and change only through the subclass setters. The getters
   * return them exactly as stored.
   */
  @Bindable
  protected com.app.storyteller.ui.dashboard.messages.Devotions mItemModel;

  @Bindable
  protected com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel mViewModel;

  @Bindable
  protected String mDate;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ItemSeriesDevotionListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clDevotion, androidx.cardview.widget.CardView cvThumbnail, android.widget.ImageView ivDevotion, android.widget.TextView tvDate, android.widget.TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDevotion = clDevotion;
    this.cvThumbnail = cvThumbnail;
    this.ivDevotion = ivDevotion;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
  }

  public abstract void setItemModel(@Nullable com.app.storyteller.ui.dashboard.messages.Devotions itemModel);

  @Nullable
  public com.app.storyteller.ui.dashboard.messages.Devotions getItemModel() {
    return mItemModel;
  }

  public abstract void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel viewModel);

  @Nullable
  public com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ItemSeriesDevotionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the component overload with the default component, so the deprecated overloads
    // stay the single place that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesDevotionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesDevotionListBinding>inflateInternal(inflater, R.layout.item_series_devotion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesDevotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesDevotionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the card comes back detached and the caller must add it
    // to a parent.
    return ViewDataBinding.<ItemSeriesDevotionListBinding>inflateInternal(inflater, R.layout.item_series_devotion_list, null, false, component);
  }

  public static ItemSeriesDevotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeriesDevotionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_series_devotion_list.
    return (ItemSeriesDevotionListBinding)bind(component, view, R.layout.item_series_devotion_list);
  }
}
