/*
 * Fills a subscription package card from a SubscriptionPackage model. setItemModel marks bit 0x1
 * and schedules a rebind, and invalidateAll marks 0x2. executeBindings reads plan, price, avatar,
 * package name and subscribed status, builds a price line and an active flag, and hands them to
 * the card's views. The one active flag drives both the card container and the small shop image.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage;

public class ItemSubscriptionsBindingImpl extends ItemSubscriptionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The guideline has no binding, so it is found by id and placed at slot 5 of the six-slot
    // array.
    sViewsWithIds.put(R.id.guidelineVerticalMonth, 5);
  }

  /**
   * All bits are set so the first pass computes the card even before a model arrives.
   */
  private long mDirtyFlags = -1L;

  public ItemSubscriptionsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemSubscriptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clearing these tags removes the binding markers the layout placed on the views, which leaves
    // the tags free for other use.
    this.clSubscription.setTag(null);
    this.ivMonthlySubImage.setTag(null);
    this.ivShopMnth.setTag(null);
    this.tvMonthlyDetail.setTag(null);
    this.tvPackageName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the itemModel variable id, and other ids return false.
    if (11 == variableId) {
      setItemModel((SubscriptionPackage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemModel(@Nullable SubscriptionPackage ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isActive = false;
    double itemModelPrice = 0.0;
    int itemModelSubscribedStatus = 0;
    com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage itemModel = mItemModel;
    java.lang.String itemModelPlan = null;
    java.lang.String itemModelPackageName = null;
    java.lang.String itemModelAvatar = null;
    java.lang.String stringBuilderPlanString = null;
    java.lang.String stringBuilderPlan = null;
    java.lang.String stringBuilderString = null;
    java.lang.String stringBuilder = null;

    // All derived values are rebuilt together under mask 0x3. With a null model the defaults
    // remain, so the price line reads "null. $0.00 USD" and isActive is true, because the status
    // defaults to 0.
    if ((dirtyFlags & 0x3L) != 0) {



        // Example: plan "Monthly" with price 4.5 gives "Monthly. $" plus "4.50", then " USD", so
        // the detail text becomes "Monthly. $4.50 USD". The price is formatted to two decimals in
        // the default locale, so the decimal separator follows that locale.
        if (itemModel != null) {

          // read itemModel.plan
          itemModelPlan = itemModel.getPlan();
          // read itemModel.avatar
          itemModelAvatar = itemModel.getAvatar();
          // read itemModel.price
          itemModelPrice = itemModel.getPrice();
          // read itemModel.subscribedStatus
          itemModelSubscribedStatus = itemModel.getSubscribedStatus();
          // read itemModel.packageName
          itemModelPackageName = itemModel.getPackageName();
        }
        // read (itemModel.plan) + (". $")
        stringBuilderPlan = (itemModelPlan) + (". $");
        // read (String.format("%.2f",(itemModel.price)))
        stringBuilderString = (java.lang.String.format("%.2f",(itemModelPrice)));


        // read (itemModel.subscribedStatus == 0)
        isActive = (itemModelSubscribedStatus == 0);
        // read ((itemModel.plan) + (". $")) + (String.format("%.2f",(itemModel.price)))
        stringBuilderPlanString = (stringBuilderPlan) + (stringBuilderString);


        // read (((itemModel.plan) + (". $")) + (String.format("%.2f",(itemModel.price)))) + (" USD")
        stringBuilder = (stringBuilderPlanString) + (" USD");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // isActive is true only when subscribedStatus is 0, and the same value goes to the container
      // and the shop image so the two stay in step.
      com.app.storyteller.utils.binding.CommonBindingUtils.setIsActive(this.clSubscription, isActive);
      // The avatar string is passed on as is, and it may be null.
      com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.ivMonthlySubImage, itemModelAvatar);
      com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.ivShopMnth, isActive);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthlyDetail, stringBuilder);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageName, itemModelPackageName);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      break;
    }
    return false;
  }
}
