/*
 * Exposes the views of the highlights layout as final fields and holds the bound
 * HighlightViewModel, leaving the binding work to a concrete subclass through the abstract
 * setViewModel. Every inflate overload ends in inflateInternal with R.layout.fragment_highlights,
 * and every bind overload ends in ViewDataBinding.bind with that same layout. Callers therefore
 * get the subclass instance typed as this class.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.highlights.HighlightViewModel;

/**
 * Binding for fragment_highlights: the grid of highlighted devotions with its swipe-to-refresh, load-more bar and empty text.
 */
public abstract class FragmentHighlightsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final RecyclerView rvHighlights;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * Set only through setViewModel in the subclass. getViewModel returns it as is, so it is null
   * until a model is assigned.
   */
  @Bindable
  protected HighlightViewModel mViewModel;

  /**
   * Takes views the subclass has already looked up. _localFieldCount is the number of observable
   * slots the subclass registers.
   */
  protected FragmentHighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbLoadMore, RecyclerView rvHighlights, SwipeRefreshLayout swipeContainer, TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoadMore = pbLoadMore;
    this.rvHighlights = rvHighlights;
    this.swipeContainer = swipeContainer;
    this.tvEmptyList = tvEmptyList;
  }

  public abstract void setViewModel(@Nullable HighlightViewModel ViewModel);

  @Nullable
  public HighlightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHighlightsBinding>inflateInternal(inflater, R.layout.fragment_highlights, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is unattached and gets no parent layout
   * params.
   */
  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHighlightsBinding>inflateInternal(inflater, R.layout.fragment_highlights, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_highlights. The cast in the two-argument overload
   * holds only for a view from that layout.
   */
  public static FragmentHighlightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHighlightsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHighlightsBinding)bind(component, view, R.layout.fragment_highlights);
  }
}
