/*
 * Base type for one subscription package row. It exposes the row layout, a vertical guideline, two
 * image views and two text views as public final fields, and holds one bindable
 * SubscriptionPackage. setItemModel is abstract, so the subclass decides what a new package does
 * to the views. getItemModel returns the stored package, or null. The inflate overloads inflate
 * R.layout.item_subscriptions and bind wraps an existing view of it. Both use the default binding
 * component unless one is passed.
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
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage;

/**
 * Binding for item_subscriptions: one subscription package row.
 */
public abstract class ItemSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final Guideline guidelineVerticalMonth;

  @NonNull
  public final ImageView ivMonthlySubImage;

  @NonNull
  public final ImageView ivShopMnth;

  @NonNull
  public final TextView tvMonthlyDetail;

  @NonNull
  public final TextView tvPackageName;

  /**
   * Null until setItemModel is called; only the subclass writes it.
   */
  @Bindable
  protected SubscriptionPackage mItemModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may watch. The
   * guideline is stored like any other view.
   */
  protected ItemSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSubscription,
      Guideline guidelineVerticalMonth,
      ImageView ivMonthlySubImage,
      ImageView ivShopMnth,
      TextView tvMonthlyDetail,
      TextView tvPackageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubscription = clSubscription;
    this.guidelineVerticalMonth = guidelineVerticalMonth;
    this.ivMonthlySubImage = ivMonthlySubImage;
    this.ivShopMnth = ivShopMnth;
    this.tvMonthlyDetail = tvMonthlyDetail;
    this.tvPackageName = tvPackageName;
  }

  public abstract void setItemModel(@Nullable SubscriptionPackage itemModel);

  @Nullable
  public SubscriptionPackage getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload, so one method holds the inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionsBinding>inflateInternal(inflater, R.layout.item_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the row comes back detached.
    return ViewDataBinding.<ItemSubscriptionsBinding>inflateInternal(inflater, R.layout.item_subscriptions, null, false, component);
  }

  public static ItemSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_subscriptions.
    return (ItemSubscriptionsBinding)bind(component, view, R.layout.item_subscriptions);
  }
}
