/*
 * Declares the typed handle to fragment_new_library: final references to a tab strip and a
 * ViewPager, a bindable LibraryViewModel slot, and static factories that inflate the layout or
 * bind an existing view of it. All factories end in the data binding library with this layout id,
 * and those without a component pass the default one. setViewModel is left to the subclass, while
 * getViewModel returns the stored field.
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
 * Base for fragment_new_library, the library tabs without a toolbar.
 */
public abstract class FragmentNewLibraryBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLibraryTabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpLibraryTabs;

  /**
   * Stored by the subclass's setViewModel and returned as is by getViewModel, null included.
   */
  @Bindable
  protected com.app.storyteller.ui.dashboard.library.LibraryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass registers. The two views arrive
   * already resolved.
   */
  protected FragmentNewLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLibraryTabs, androidx.viewpager.widget.ViewPager vpLibraryTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLibraryTabs = tabLibraryTabs;
    this.vpLibraryTabs = vpLibraryTabs;
  }

  public abstract void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.LibraryViewModel viewModel);

  @Nullable
  public com.app.storyteller.ui.dashboard.library.LibraryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree is added to root, which may be null.
   */
  @NonNull
  public static FragmentNewLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewLibraryBinding>inflateInternal(inflater, R.layout.fragment_new_library, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is neither attached nor given layout params.
   */
  @NonNull
  public static FragmentNewLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewLibraryBinding>inflateInternal(inflater, R.layout.fragment_new_library, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_library instead of inflating a new one.
   */
  public static FragmentNewLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewLibraryBinding)bind(component, view, R.layout.fragment_new_library);
  }
}
