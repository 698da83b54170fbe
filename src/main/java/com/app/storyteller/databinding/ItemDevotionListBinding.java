/*
 * Declares the favorites-list devotion row binding. It keeps the six views of
 * R.layout.item_devotion_list as public final fields, plus four bindable inputs that the getters
 * return exactly as stored. The setters are abstract, so a subclass decides how a change reaches
 * the views. The static inflate and bind methods are the entry points: the short forms supply
 * DataBindingUtil's default component, and the long forms hand off to the library's
 * inflateInternal or bind for this layout.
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
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;

public abstract class ItemDevotionListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDevotion;

  @NonNull
  public final CardView cvThumbnail;

  @NonNull
  public final ImageView ivDevotion;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the abstract setters, and null until one of them is called.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected Boolean mIsBought;

  @Bindable
  protected Devotions mItemModel;

  /**
   * Typed as FavoritesViewModel, so setVariable in the subclass must cast to this exact type.
   */
  @Bindable
  protected FavoritesViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and cast, and keeps them as final fields
   * for direct use by callers.
   */
  protected ItemDevotionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDevotion, CardView cvThumbnail, ImageView ivDevotion, TextView tvDate,
      TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDevotion = clDevotion;
    this.cvThumbnail = cvThumbnail;
    this.ivDevotion = ivDevotion;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations record the change and schedule a rebind. The getters here only return the
   * stored value.
   */
  public abstract void setDate(@Nullable String Date);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItemModel(@Nullable Devotions ItemModel);

  @Nullable
  public Devotions getItemModel() {
    return mItemModel;
  }

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIsBought(@Nullable Boolean IsBought);

  @Nullable
  public Boolean getIsBought() {
    return mIsBought;
  }

  public abstract void setViewModel(@Nullable FavoritesViewModel ViewModel);

  @NonNull
  public static ItemDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When root is null, the row is inflated without parent
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_devotion_list and returns the binding the library creates for that layout.
    return ViewDataBinding.<ItemDevotionListBinding>inflateInternal(inflater, R.layout.item_devotion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemDevotionListBinding>inflateInternal(inflater, R.layout.item_devotion_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_devotion_list instead of inflating a new one.
   */
  public static ItemDevotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevotionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ItemDevotionListBinding)bind(component, view, R.layout.item_devotion_list);
  }
}
