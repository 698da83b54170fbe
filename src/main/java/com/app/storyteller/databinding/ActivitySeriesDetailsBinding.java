/*
 * Holds typed references to the views of the activity_series_details layout and to its series view
 * model, and offers static factories that either inflate that layout or bind a view already built
 * from it. A concrete subclass implements setViewModel and passes every view in through the
 * constructor, so the view fields are set once and never change. Callers get an instance from
 * inflate or bind, then set the view model so the subclass can push its values into the views.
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
 * Base for activity_series_details: one series' devotion grid with its empty and error blocks.
 */
public abstract class ActivitySeriesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNewToolbarWithButtonBinding includedToolbar;

  @NonNull
  public final android.widget.ImageView ivEmptyState;

  @NonNull
  public final android.widget.ProgressBar pbLoadMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDevotionList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvEmptyText;

  @NonNull
  public final android.widget.TextView txtErr;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns whatever was
   * last stored.
   */
  @Bindable
  protected com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel mViewModel;

  /**
   * The subclass finds each view in the inflated hierarchy and hands it in here; _localFieldCount
   * is the number of observable slots the subclass will register.
   */
  protected ActivitySeriesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNewToolbarWithButtonBinding includedToolbar, android.widget.ImageView ivEmptyState, android.widget.ProgressBar pbLoadMore, androidx.recyclerview.widget.RecyclerView rvDevotionList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, android.widget.TextView tvDate, android.widget.TextView tvEmptyText, android.widget.TextView txtErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.ivEmptyState = ivEmptyState;
    this.pbLoadMore = pbLoadMore;
    this.rvDevotionList = rvDevotionList;
    this.swipeContainer = swipeContainer;
    this.tvDate = tvDate;
    this.tvEmptyText = tvEmptyText;
    this.txtErr = txtErr;
  }

  /**
   * Null is accepted; implementations store the model in mViewModel and schedule the views to be
   * rebound.
   */
  public abstract void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel viewModel);

  @Nullable
  public com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySeriesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned hierarchy
    // is not added to it.
    return ViewDataBinding.<ActivitySeriesDetailsBinding>inflateInternal(inflater, R.layout.activity_series_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root view, for
    // example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeriesDetailsBinding>inflateInternal(inflater, R.layout.activity_series_details, null, false, component);
  }

  public static ActivitySeriesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_series_details hierarchy, otherwise the lookup for
    // this layout id does not yield this binding type.
    return (ActivitySeriesDetailsBinding)bind(component, view, R.layout.activity_series_details);
  }
}
