/*
 * Exposes the purchase history screen's toolbar binding and RecyclerView, plus one bindable
 * PurchaseHistoryViewModel that a subclass pushes into the views. Instances come from inflate or
 * bind against R.layout.activity_purchase_history. getViewModel just returns the last value set,
 * which is null until then.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryViewModel;

/**
 * Typed access to activity_purchase_history: a toolbar and the purchase list.
 */
public abstract class ActivityPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWhiteToolbarBinding includedToolbar;

  /**
   * Neither this class nor its subclass binds the list; it is only exposed for direct use.
   */
  @NonNull
  public final RecyclerView rvPurchaseHistory;

  @Bindable
  protected PurchaseHistoryViewModel mViewModel;

  protected ActivityPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutWhiteToolbarBinding includedToolbar,
      RecyclerView rvPurchaseHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.rvPurchaseHistory = rvPurchaseHistory;
  }

  /**
   * The subclass stores the model and schedules a rebind that hands it to the toolbar.
   */
  public abstract void setViewModel(@Nullable PurchaseHistoryViewModel viewModel);

  @Nullable
  public PurchaseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPurchaseHistoryBinding>inflateInternal(inflater, R.layout.activity_purchase_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root
    // itself.
    return ViewDataBinding.<ActivityPurchaseHistoryBinding>inflateInternal(inflater, R.layout.activity_purchase_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPurchaseHistoryBinding bind(@NonNull View view) {
    // The view must come from activity_purchase_history for the cast to hold.
    return (ActivityPurchaseHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_purchase_history);
  }
}
