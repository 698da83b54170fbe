/*
 * Declares the views and bindable values of a devotion row in the archive details list, along with
 * static factories that inflate or attach the item_archive_devotion_list layout. The seven views
 * are fixed at construction. The devotion item, the ArchiveDetailsViewModel, a date string and a
 * bought flag are held in protected fields. The abstract setters write those fields and the
 * getters return them. Overloads that take no component fill in the default component before
 * calling inflateInternal or bind.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsViewModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;

public abstract class ItemArchiveDevotionListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDevotion;

  @NonNull
  public final CardView cvThumbnail;

  @NonNull
  public final ImageView ivDevotion;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields are written only by the abstract setters, so each getter returns null until its
   * setter has run.
   */
  @Bindable
  protected Devotions mItemModel;

  @Bindable
  protected ArchiveDetailsViewModel mViewModel;

  @Bindable
  protected String mDate;

  @Bindable
  protected Boolean mIsBought;

  /**
   * The views arrive in the slot order chosen by the subclass, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemArchiveDevotionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDevotion, CardView cvThumbnail, ImageView ivDevotion,
      ImageView ivShop, TextView tvDate, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDevotion = clDevotion;
    this.cvThumbnail = cvThumbnail;
    this.ivDevotion = ivDevotion;
    this.ivShop = ivShop;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemModel(@Nullable Devotions itemModel);

  @Nullable
  public Devotions getItemModel() {
    return mItemModel;
  }

  public abstract void setViewModel(@Nullable ArchiveDetailsViewModel viewModel);

  @Nullable
  public ArchiveDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIsBought(@Nullable Boolean isBought);

  @Nullable
  public Boolean getIsBought() {
    return mIsBought;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root; root may be null.
   */
  @NonNull
  public static ItemArchiveDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemArchiveDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArchiveDevotionListBinding>inflateInternal(inflater, R.layout.item_archive_devotion_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemArchiveDevotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemArchiveDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArchiveDevotionListBinding>inflateInternal(inflater, R.layout.item_archive_devotion_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_archive_devotion_list instead of inflating a new
   * one.
   */
  public static ItemArchiveDevotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemArchiveDevotionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArchiveDevotionListBinding)bind(component, view, R.layout.item_archive_devotion_list);
  }
}
