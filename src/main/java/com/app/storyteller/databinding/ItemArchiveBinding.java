/*
 * Declares the views and bindable values of the archive list item layout, along with static
 * factories that inflate the layout or attach a binding to it. The views are final fields set once
 * in the constructor. The avatar, date and purchase values live in protected fields; their setters
 * come from a concrete subclass, and the getters here simply return the fields. Each inflate and
 * bind overload ends at the item_archive layout with either a supplied component or the default
 * component.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemArchiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArchiveCategory;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivDevotionAvatar;

  @NonNull
  public final LinearLayout llArchiveItem;

  @NonNull
  public final TextView tvMonth;

  /**
   * These fields are written only by the subclass setters, so each getter returns null until its
   * setter has run.
   */
  @Bindable
  protected String mAvatar;

  @Bindable
  protected String mDate;

  @Bindable
  protected Boolean mIsPurchased;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, passed on unchanged
   * to ViewDataBinding.
   */
  protected ItemArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clArchiveCategory, ImageView ivArrow, CircleImageView ivDevotionAvatar,
      LinearLayout llArchiveItem, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArchiveCategory = clArchiveCategory;
    this.ivArrow = ivArrow;
    this.ivDevotionAvatar = ivDevotionAvatar;
    this.llArchiveItem = llArchiveItem;
    this.tvMonth = tvMonth;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIsPurchased(@Nullable Boolean isPurchased);

  @Nullable
  public Boolean getIsPurchased() {
    return mIsPurchased;
  }

  /**
   * attachToRoot decides whether the new view is added to root; root may be null.
   */
  @NonNull
  public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArchiveBinding>inflateInternal(inflater, R.layout.item_archive, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArchiveBinding>inflateInternal(inflater, R.layout.item_archive, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_archive instead of inflating a new one.
   */
  public static ItemArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArchiveBinding)bind(component, view, R.layout.item_archive);
  }
}
