/*
 * Declares the typed view fields and the view model slot for the shop archive layout, plus static
 * factories that inflate or attach that layout and return its binding. Every inflate and bind
 * overload ends in a call that names R.layout.fragment_shop_archive. Those without a component
 * argument pass the default component, and the concrete binding class does the view lookup and the
 * rebinds.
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel;

/**
 * Binding for fragment_shop_archive: the archive type button and the archive grid.
 */
public abstract class FragmentShopArchiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPopup;

  @NonNull
  public final RecyclerView rvShopArchiveList;

  @Bindable
  protected ShopArchiveViewModel mViewModel;

  /**
   * Only the superclass call and two assignments happen here; the caller supplies the views
   * already found in the layout and the number of observable slots.
   */
  protected FragmentShopArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPopup,
      RecyclerView rvShopArchiveList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPopup = btnPopup;
    this.rvShopArchiveList = rvShopArchiveList;
  }

  public abstract void setViewModel(@Nullable ShopArchiveViewModel viewModel);

  @Nullable
  public ShopArchiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopArchiveBinding>inflateInternal(inflater, R.layout.fragment_shop_archive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is created unattached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopArchiveBinding>inflateInternal(inflater, R.layout.fragment_shop_archive, null, false, component);
  }

  public static FragmentShopArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_shop_archive layout.
    return (FragmentShopArchiveBinding)bind(component, view, R.layout.fragment_shop_archive);
  }
}
