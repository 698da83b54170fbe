/*
 * Holds the views of fragment_days, which are a swipe-to-refresh container around a RecyclerView,
 * a load-more progress bar and an empty-list label, and the DaysJournalViewModel they present. It
 * also provides inflate and bind factories for that layout. A concrete subclass implements
 * setViewModel and passes each view through the constructor, so the fields are set once and never
 * change.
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
import com.app.storyteller.ui.dashboard.journal.fragments.days.DaysJournalViewModel;

/**
 * Binding for fragment_days: the paged list of entries, day by day.
 */
public abstract class FragmentDaysBinding extends ViewDataBinding {
  /**
   * A progress bar separate from the swipe container's own refresh indicator.
   */
  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected DaysJournalViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order, along with the number of observable
   * slots it will register.
   */
  protected FragmentDaysBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbLoadMore, RecyclerView rvDays, SwipeRefreshLayout swipeContainer, TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoadMore = pbLoadMore;
    this.rvDays = rvDays;
    this.swipeContainer = swipeContainer;
    this.tvEmptyList = tvEmptyList;
  }

  /**
   * Null is accepted; the implementing subclass decides how the views react.
   */
  public abstract void setViewModel(@Nullable DaysJournalViewModel viewModel);

  @Nullable
  public DaysJournalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<FragmentDaysBinding>inflateInternal(inflater, R.layout.fragment_days, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root-less inflation with an explicit component.
    return ViewDataBinding.<FragmentDaysBinding>inflateInternal(inflater, R.layout.fragment_days, null, false, component);
  }

  public static FragmentDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_days hierarchy for the cast to hold.
    return (FragmentDaysBinding)bind(component, view, R.layout.fragment_days);
  }
}
