/*
 * Declares the typed binding for layout_gift_subscription_bottom_sheet, holding final references
 * to its EditText, FrameLayout, root LinearLayout and Button plus an optional MessagesViewModel.
 * The static inflate overloads build the view tree from that layout, and the bind overloads wrap a
 * view already inflated from it. Both routes go through ViewDataBinding, which returns a subclass
 * that fills these fields through the protected constructor and implements setViewModel.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.messages.MessagesViewModel;

public abstract class LayoutGiftSubscriptionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRedeemCode;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button tvRedeemGiftCode;

  @Bindable
  protected MessagesViewModel mViewModel;

  /**
   * A subclass calls this once the views are located; _localFieldCount is the number of observable
   * fields that subclass watches, and each view argument is stored as-is in its public field.
   */
  protected LayoutGiftSubscriptionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRedeemCode, FrameLayout flClose, LinearLayout rootView,
      Button tvRedeemGiftCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRedeemCode = etRedeemCode;
    this.flClose = flClose;
    this.rootView = rootView;
    this.tvRedeemGiftCode = tvRedeemGiftCode;
  }

  /**
   * Abstract so each subclass decides what storing the model triggers; getViewModel returns
   * whatever was last stored, or null before any call.
   */
  public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

  @Nullable
  public MessagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutGiftSubscriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftSubscriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<LayoutGiftSubscriptionBottomSheetBinding>inflateInternal(inflater, R.layout.layout_gift_subscription_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftSubscriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftSubscriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<LayoutGiftSubscriptionBottomSheetBinding>inflateInternal(inflater, R.layout.layout_gift_subscription_bottom_sheet, null, false, component);
  }

  public static LayoutGiftSubscriptionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftSubscriptionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout, or the cast to this type fails.
    return (LayoutGiftSubscriptionBottomSheetBinding)bind(component, view, R.layout.layout_gift_subscription_bottom_sheet);
  }
}
