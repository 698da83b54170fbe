/*
 * Declares the typed view fields of the subscriptions layout and holds the SubscriptionsViewModel
 * slot, with static factories that inflate or attach R.layout.fragment_subscriptions. The fields
 * are the package list, the tip text, the end-date text and the error text. setViewModel is left
 * abstract, so storing the view model and scheduling the rebind are done by the concrete binding.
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
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel;

/**
 * Binding for fragment_subscriptions: the package list, its tip and end date, and the error text.
 */
public abstract class FragmentSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSubscriptionList;

  @NonNull
  public final TextView tvSubscriptionEndDate;

  @NonNull
  public final TextView tvSubscriptionTip;

  @NonNull
  public final TextView txtErr;

  /**
   * Marked bindable so that notifyPropertyChanged for viewModel reaches listeners of this binding.
   * getViewModel returns it as last set, which may be null.
   */
  @Bindable
  protected SubscriptionsViewModel mViewModel;

  /**
   * Stores the four views handed over by the concrete binding; they are final and annotated
   * non-null from here on.
   */
  protected FragmentSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSubscriptionList,
      TextView tvSubscriptionEndDate,
      TextView tvSubscriptionTip,
      TextView txtErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubscriptionList = rvSubscriptionList;
    this.tvSubscriptionEndDate = tvSubscriptionEndDate;
    this.tvSubscriptionTip = tvSubscriptionTip;
    this.txtErr = txtErr;
  }

  public abstract void setViewModel(@Nullable SubscriptionsViewModel viewModel);

  @Nullable
  public SubscriptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so every path goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and layout params the root would get
    // from a container are not applied.
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, null, false, component);
  }

  public static FragmentSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_subscriptions layout.
    return (FragmentSubscriptionsBinding)bind(component, view, R.layout.fragment_subscriptions);
  }
}
