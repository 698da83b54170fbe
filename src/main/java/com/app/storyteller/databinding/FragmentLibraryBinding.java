/*
 * Declares the typed handle to the library screen's views. It holds three final view references
 * set once by the constructor, a bindable view model slot, and static factories that either
 * inflate fragment_library or attach to a view already inflated from it. Every factory ends in the
 * data binding library with this layout id, and the forms without a component pass the default
 * one. setViewModel is left to the subclass, which decides how the model reaches the views, while
 * getViewModel just returns the stored field.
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
 * Base for fragment_library: the toolbar, the tab strip and the pager of the four library tabs.
 */
public abstract class FragmentLibraryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNewToolbarBinding includedToolbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLibraryTabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpLibraryTabs;

  /**
   * Holds whatever setViewModel last stored. It may be null, and getViewModel returns it without
   * checks.
   */
  @Bindable
  protected com.app.storyteller.ui.dashboard.library.LibraryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to. The views arrive
   * already looked up, which is what lets these fields be final.
   */
  protected FragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNewToolbarBinding includedToolbar, com.google.android.material.tabs.TabLayout tabLibraryTabs, androidx.viewpager.widget.ViewPager vpLibraryTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.tabLibraryTabs = tabLibraryTabs;
    this.vpLibraryTabs = vpLibraryTabs;
  }

  public abstract void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.LibraryViewModel viewModel);

  @Nullable
  public com.app.storyteller.ui.dashboard.library.LibraryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. root may be null, and then the root
   * view gets no layout params.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is neither attached nor given layout params.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_library instead of inflating a new one.
   */
  public static FragmentLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLibraryBinding)bind(component, view, R.layout.fragment_library);
  }
}
