/*
 * Declares the typed handle to the months layout. It holds four final view references (the loading
 * indicator, the list, the pull-to-refresh container and the empty-list text), a bindable
 * MonthsJournalViewModel slot and static factories. Each factory inflates fragment_months or binds
 * an existing view of it through the data binding library, and the forms without a component pass
 * the default one. How the model reaches the views is left to the subclass's setViewModel.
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
import com.app.storyteller.ui.dashboard.journal.fragments.months.MonthsJournalViewModel;

/**
 * Binding for fragment_months: every month with entries.
 */
public abstract class FragmentMonthsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * Set by the subclass's setViewModel. getViewModel returns it as stored, possibly null.
   */
  @Bindable
  protected MonthsJournalViewModel mViewModel;

  /**
   * _localFieldCount tells the library how many observables the subclass registers. The views come
   * in already resolved, so the fields can be final.
   */
  protected FragmentMonthsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbLoadMore, RecyclerView rvMonths, SwipeRefreshLayout swipeContainer, TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoadMore = pbLoadMore;
    this.rvMonths = rvMonths;
    this.swipeContainer = swipeContainer;
    this.tvEmptyList = tvEmptyList;
  }

  public abstract void setViewModel(@Nullable MonthsJournalViewModel viewModel);

  @Nullable
  public MonthsJournalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree is added to root, which may be null.
   */
  @NonNull
  public static FragmentMonthsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthsBinding>inflateInternal(inflater, R.layout.fragment_months, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthsBinding>inflateInternal(inflater, R.layout.fragment_months, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_months instead of inflating a new one.
   */
  public static FragmentMonthsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMonthsBinding)bind(component, view, R.layout.fragment_months);
  }
}
