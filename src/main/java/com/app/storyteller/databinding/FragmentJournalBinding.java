/*
 * Holds the journal hub's button, header, tab strip and pager as final fields, plus a
 * JournalViewModel slot whose setter is left to the subclass. The inflate overloads all end in
 * inflateInternal with R.layout.fragment_journal, and the bind overloads end in
 * ViewDataBinding.bind with that layout. Any entry point therefore returns this type backed by the
 * concrete subclass.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.journal.JournalViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_journal: the hub's tabs and pager, and the new-entry button.
 */
public abstract class FragmentJournalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddJournal;

  @NonNull
  public final TabLayout tabLibraryTabs;

  @NonNull
  public final TextView tvJournalHeader;

  @NonNull
  public final ViewPager vpLibraryTabs;

  /**
   * Null until setViewModel is called. The subclass reads it only at click time, so a later
   * assignment takes effect without touching the button.
   */
  @Bindable
  protected JournalViewModel mViewModel;

  /**
   * Each view argument is stored as given, and the subclass supplies them from its bindings array.
   */
  protected FragmentJournalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAddJournal, TabLayout tabLibraryTabs, TextView tvJournalHeader, ViewPager vpLibraryTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddJournal = btnAddJournal;
    this.tabLibraryTabs = tabLibraryTabs;
    this.tvJournalHeader = tvJournalHeader;
    this.vpLibraryTabs = vpLibraryTabs;
  }

  public abstract void setViewModel(@Nullable JournalViewModel viewModel);

  @Nullable
  public JournalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJournalBinding>inflateInternal(inflater, R.layout.fragment_journal, root, attachToRoot, component);
  }

  /**
   * Same as inflate with a null parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentJournalBinding>inflateInternal(inflater, R.layout.fragment_journal, null, false, component);
  }

  public static FragmentJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from fragment_journal, since that layout id
   * selects the binding class.
   */
  @Deprecated
  public static FragmentJournalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJournalBinding)bind(component, view, R.layout.fragment_journal);
  }
}
