/*
 * Holds typed references to the series screen's five views and its SeriesViewModel slot, and
 * supplies factory methods for fragment_series. The overloads without a component pass the default
 * binding component to the deprecated component-taking ones. So all inflation ends in
 * inflateInternal, and all attachment ends in bind with this layout id. The constructor stores
 * views only; setting the model is left to the abstract setViewModel.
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
 * Base for fragment_series: the search field and the series list.
 */
public abstract class FragmentSeriesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearchSeries;

  @NonNull
  public final android.widget.ProgressBar pbLoadMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSeriesList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final android.widget.TextView txtErr;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as is, so callers must allow for
   * null.
   */
  @Bindable
  protected com.app.storyteller.ui.dashboard.library.series.SeriesViewModel mViewModel;

  protected FragmentSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearchSeries, android.widget.ProgressBar pbLoadMore, androidx.recyclerview.widget.RecyclerView rvSeriesList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, android.widget.TextView txtErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchSeries = etSearchSeries;
    this.pbLoadMore = pbLoadMore;
    this.rvSeriesList = rvSeriesList;
    this.swipeContainer = swipeContainer;
    this.txtErr = txtErr;
  }

  public abstract void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.series.SeriesViewModel viewModel);

  @Nullable
  public com.app.storyteller.ui.dashboard.library.series.SeriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component; when attachToRoot is false, the parent only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeriesBinding>inflateInternal(inflater, R.layout.fragment_series, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeriesBinding>inflateInternal(inflater, R.layout.fragment_series, null, false, component);
  }

  public static FragmentSeriesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_series instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeriesBinding)bind(component, view, R.layout.fragment_series);
  }
}
