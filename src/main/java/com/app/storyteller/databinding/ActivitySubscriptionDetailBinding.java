/*
 * Abstract data-binding base for the subscription detail screen. It holds final references to
 * fifteen views along with two bindable variables, a SubscriptionDetailViewModel and a
 * SubscriptionDetailActivity listener. Storing those variables and applying them to the views is
 * left to a subclass through the abstract setters. The static inflate and bind methods build or
 * map the layout through ViewDataBinding, and the overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity;
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel;

public abstract class ActivitySubscriptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final LinearLayout subscriptionBtns;

  @NonNull
  public final Button tvAnnualSubscription;

  @NonNull
  public final TextView tvAnnualSubscriptionTag;

  @NonNull
  public final TextView tvBodyTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGiftSubscription;

  @NonNull
  public final Button tvMonthlySubscription;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  @Bindable
  protected SubscriptionDetailViewModel mViewModel;

  /**
   * This is the activity that receives screen callbacks, read back through getListener.
   */
  @Bindable
  protected SubscriptionDetailActivity mListener;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments arrive already resolved from the layout's slot array.
   */
  protected ActivitySubscriptionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout clRootView,
      Guideline guidelineLeft, Guideline guidelineRight, LinearLayout llSubscribe,
      LinearLayout subscriptionBtns, Button tvAnnualSubscription,
      TextView tvAnnualSubscriptionTag, TextView tvBodyTitle, TextView tvDetail,
      TextView tvGiftSubscription, Button tvMonthlySubscription, TextView tvRestore,
      TextView tvTitle, TextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clRootView = clRootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.llSubscribe = llSubscribe;
    this.subscriptionBtns = subscriptionBtns;
    this.tvAnnualSubscription = tvAnnualSubscription;
    this.tvAnnualSubscriptionTag = tvAnnualSubscriptionTag;
    this.tvBodyTitle = tvBodyTitle;
    this.tvDetail = tvDetail;
    this.tvGiftSubscription = tvGiftSubscription;
    this.tvMonthlySubscription = tvMonthlySubscription;
    this.tvRestore = tvRestore;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
  }

  /**
   * The subclass must store the value and schedule a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable SubscriptionDetailViewModel viewModel);

  @Nullable
  public SubscriptionDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable SubscriptionDetailActivity listener);

  @Nullable
  public SubscriptionDetailActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null, and it is passed through unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivitySubscriptionDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_detail, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root is the parent the inflated layout is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an already inflated view tree for this layout onto a binding instead of inflating a new
    // one.
    return (ActivitySubscriptionDetailBinding)bind(component, view, R.layout.activity_subscription_detail);
  }
}
