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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

/**
 * The Class DevotionListBinding.
 */
public abstract class DevotionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView devotionImage;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final NestedScrollView nsSubscribe;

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

  /**
   * These are the backing fields for the layout variables. The subclass setters assign them and
   * schedule a rebind, and the getters below return them as stored.
   */
  @Bindable
  protected Boolean mEndTrialStatus;

  @Bindable
  protected String mImage;

  /**
   * _localFieldCount is the number of observable fields the binding watches.
   * DevotionListBindingImpl passes 0.
   */
  protected DevotionListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView devotionImage, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull LinearLayout llSubscribe,
      @NonNull NestedScrollView nsSubscribe, @NonNull LinearLayout subscriptionBtns,
      @NonNull Button tvAnnualSubscription, @NonNull TextView tvAnnualSubscriptionTag,
      @NonNull TextView tvBodyTitle, @NonNull TextView tvDetail,
      @NonNull TextView tvGiftSubscription, @NonNull Button tvMonthlySubscription,
      @NonNull TextView tvRestore, @NonNull TextView tvTitle, @NonNull TextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devotionImage = devotionImage;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.llSubscribe = llSubscribe;
    this.nsSubscribe = nsSubscribe;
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
   * Set the variable value
   *
   * @param endTrialStatus the new end trial status
   *
   * @see #getEndTrialStatus
   */
  public abstract void setEndTrialStatus(@Nullable Boolean endTrialStatus);

  /**
   * Gets the end trial status.
   *
   * @return the end trial status
   */
  @Nullable
  public Boolean getEndTrialStatus() {
    // Returns null until setEndTrialStatus has been called.
    return mEndTrialStatus;
  }

  /**
   * Set the variable value
   *
   * @param image the new image
   *
   * @see #getImage
   */
  public abstract void setImage(@Nullable String image);

  /**
   * Gets the image.
   *
   * @return the image
   */
  @Nullable
  public String getImage() {
    return mImage;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the devotion list binding
   */
  @NonNull
  public static DevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the devotion list binding
   */
  @NonNull
  @Deprecated
  public static DevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, root must be non-null; the inflated layout is then added to it.
    return ViewDataBinding.<DevotionListBinding>inflateInternal(inflater, R.layout.devotion_list, root, attachToRoot, component);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater the inflater
   * @return the devotion list binding
   */
  @NonNull
  public static DevotionListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the devotion list binding
   */
  @NonNull
  @Deprecated
  public static DevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so layout_ attributes on the XML root get no parent LayoutParams to
    // apply to.
    return ViewDataBinding.<DevotionListBinding>inflateInternal(inflater, R.layout.devotion_list, null, false, component);
  }

  /**
   * Binds.
   *
   * @param view the view
   * @return the devotion list binding
   */
  @NonNull
  public static DevotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds.
   *
   * @param view the view
   * @param component the component
   * @return the devotion list binding
   */
  @NonNull
  @Deprecated
  public static DevotionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for devotion_list. The cast assumes the view is the root of that
    // layout.
    return (DevotionListBinding)bind(component, view, R.layout.devotion_list);
  }
}
