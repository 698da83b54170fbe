/*
 * Base type for one archive package row. It exposes the row layout, two image views and a date
 * text as public final fields, plus a bindable title string and avatar string. The setters are
 * abstract and the getters return the stored strings. inflate and bind create or wrap
 * R.layout.item_shop_archive_list, falling back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

/**
 * Binding for item_shop_archive_list: one archive package, its image and title.
 */
public abstract class ItemShopArchiveListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArchive;

  @NonNull
  public final ImageView ivDevotion;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvDate;

  /**
   * Both strings are null until their setters run, and only the subclass setters change them.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAvatar;

  /**
   * The subclass has already located these views from its bindings array; this constructor only
   * stores them.
   */
  protected ItemShopArchiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clArchive,
      ImageView ivDevotion,
      ImageView ivShop,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArchive = clArchive;
    this.ivDevotion = ivDevotion;
    this.ivShop = ivShop;
    this.tvDate = tvDate;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static ItemShopArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component into the deprecated overload, which holds the only
    // inflateInternal call for attached inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopArchiveListBinding>inflateInternal(inflater, R.layout.item_shop_archive_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopArchiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ItemShopArchiveListBinding>inflateInternal(inflater, R.layout.item_shop_archive_list, null, false, component);
  }

  public static ItemShopArchiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopArchiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_shop_archive_list.
    return (ItemShopArchiveListBinding)bind(component, view, R.layout.item_shop_archive_list);
  }
}
