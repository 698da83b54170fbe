/*
 * Typed view references for fragment_archive, which holds a swipe-to-refresh container, a
 * RecyclerView and an empty-list label, together with an ArchiveViewModel, plus static inflate and
 * bind factories. FragmentArchiveBindingImpl supplies the views and implements setViewModel. Once
 * a model is set, its archive list is pushed into the RecyclerView through
 * ArchiveListBindingAdapter.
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
 * Base for fragment_archive, the list of archive months by year.
 */
public abstract class FragmentArchiveBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLibraryArchiveList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final android.widget.TextView tvEmptyList;

  /**
   * Null until setViewModel runs; the subclass reads its archive list on each binding pass.
   */
  @Bindable
  protected com.app.storyteller.ui.dashboard.library.archives.ArchiveViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, the slot used to observe the archive list.
   */
  protected FragmentArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvLibraryArchiveList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, android.widget.TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLibraryArchiveList = rvLibraryArchiveList;
    this.swipeContainer = swipeContainer;
    this.tvEmptyList = tvEmptyList;
  }

  public abstract void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.archives.ArchiveViewModel viewModel);

  @Nullable
  public com.app.storyteller.ui.dashboard.library.archives.ArchiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the hierarchy is
    // returned unattached.
    return ViewDataBinding.<FragmentArchiveBinding>inflateInternal(inflater, R.layout.fragment_archive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root-less inflation with an explicit component.
    return ViewDataBinding.<FragmentArchiveBinding>inflateInternal(inflater, R.layout.fragment_archive, null, false, component);
  }

  public static FragmentArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_archive hierarchy for the cast to hold.
    return (FragmentArchiveBinding)bind(component, view, R.layout.fragment_archive);
  }
}
