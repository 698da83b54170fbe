/*
 * Holds the journal list screen's views and the included toolbar's own binding as final fields,
 * plus a JournalListViewModel slot that the subclass fills through setViewModel. The inflate
 * overloads all end in inflateInternal with R.layout.fragment_journal_list, and the bind overloads
 * end in ViewDataBinding.bind with that layout. Each entry point therefore yields the concrete
 * subclass typed as this class.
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
import com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding;
import com.app.storyteller.ui.dashboard.journal.journal_list.JournalListViewModel;

/**
 * Binding for fragment_journal_list: one week's entries, paged, under a toolbar.
 */
public abstract class FragmentJournalListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddJournal;

  /**
   * A child binding rather than a view. The subclass forwards the view model, lifecycle owner,
   * invalidation and pending-binding checks to it.
   */
  @NonNull
  public final LayoutNewToolbarWithButtonBinding includedToolbar;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final RecyclerView rvJournals;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * Null until setViewModel runs. The subclass reads it on every bind and click, so a null value
   * leaves the load-more bar and empty text GONE and makes the add button do nothing.
   */
  @Bindable
  protected JournalListViewModel mViewModel;

  /**
   * _localFieldCount counts the subclass's observable slots, and the toolbar binding takes one of
   * them.
   */
  protected FragmentJournalListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAddJournal, LayoutNewToolbarWithButtonBinding includedToolbar, ProgressBar pbLoadMore, RecyclerView rvJournals, SwipeRefreshLayout swipeContainer, TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddJournal = btnAddJournal;
    this.includedToolbar = includedToolbar;
    this.pbLoadMore = pbLoadMore;
    this.rvJournals = rvJournals;
    this.swipeContainer = swipeContainer;
    this.tvEmptyList = tvEmptyList;
  }

  public abstract void setViewModel(@Nullable JournalListViewModel viewModel);

  @Nullable
  public JournalListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJournalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJournalListBinding>inflateInternal(inflater, R.layout.fragment_journal_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJournalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return ViewDataBinding.<FragmentJournalListBinding>inflateInternal(inflater, R.layout.fragment_journal_list, null, false, component);
  }

  public static FragmentJournalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentJournalListBinding)bind(component, view, R.layout.fragment_journal_list);
  }
}
