/*
 * Declares the typed fields of the shop layout and holds the ShopViewModel, with static factories
 * that inflate or attach that layout. The fields are the tab strip, the fragment container and the
 * included white toolbar's own binding. The concrete binding decides what the view model drives;
 * this class only stores the references passed to its constructor.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.shop.ShopViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_shop: the toolbar, the tabs and the container the tab's fragment goes in.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This is a nested binding, not a view: its root sits inside this layout, and it takes its own
   * view model through setViewModel.
   */
  @NonNull
  public final LayoutWhiteToolbarBinding includedToolbar;

  @NonNull
  public final TabLayout tabShop;

  @Bindable
  protected ShopViewModel mViewModel;

  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutWhiteToolbarBinding includedToolbar, TabLayout tabShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includedToolbar = includedToolbar;
    this.tabShop = tabShop;
  }

  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, and both name
    // R.layout.fragment_shop.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout params the root would get from a
    // container are not applied.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_shop layout.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
