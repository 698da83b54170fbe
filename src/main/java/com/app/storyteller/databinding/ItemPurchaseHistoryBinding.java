/*
 * Abstract binding for item_purchase_history with three TextViews and a bindable ArchiveItem kept
 * in mItemModel. Unlike the other bindings here, it offers no overloads that take a component.
 * Each inflate and bind method uses DataBindingUtil.getDefaultComponent() and goes straight to the
 * runtime with R.layout.item_purchase_history. The runtime returns the concrete subclass that
 * implements setItemModel.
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

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.profile.purchase_history.ArchiveItem;

/**
 * One purchase history row: plan, price and the period it covers.
 */
public abstract class ItemPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected ArchiveItem mItemModel;

  /**
   * All three views are TextViews, so the subclass must pass them as period, plan, price; a
   * swapped order still compiles.
   */
  protected ItemPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPeriod, TextView tvPlan, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPeriod = tvPeriod;
    this.tvPlan = tvPlan;
    this.tvPrice = tvPrice;
  }

  public abstract void setItemModel(@Nullable ArchiveItem itemModel);

  @Nullable
  public ArchiveItem getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item_purchase_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: the caller adds getRoot() to a parent.
    return ViewDataBinding.<ItemPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item_purchase_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPurchaseHistoryBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an item_purchase_history layout.
    return (ItemPurchaseHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_purchase_history);
  }
}
