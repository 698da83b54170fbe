/*
 * Binds the item_series_list row layout to a Series model. It exposes the row's container, arrow,
 * round avatar, date and title views as fields and keeps the current model in a bindable field.
 * The static inflate and bind methods build an instance, either by inflating the layout or by
 * attaching to a view already inflated from it. A concrete subclass implements setItemModel and
 * writes the model's values into the views.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.series.Series;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSeriesListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSeriesCategory;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned only through setItemModel in the subclass, and getItemModel returns it unchanged, so
   * it stays null until a model is set.
   */
  @Bindable
  protected Series mItemModel;

  protected ItemSeriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSeriesCategory, ImageView ivArrow, CircleImageView ivAvatar,
      TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeriesCategory = clSeriesCategory;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setItemModel(@Nullable Series itemModel);

  @Nullable
  public Series getItemModel() {
    return mItemModel;
  }

  /**
   * Passes on whatever default component DataBindingUtil currently holds, and the four-argument
   * form does the inflating.
   */
  @NonNull
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesListBinding>inflateInternal(inflater, R.layout.item_series_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesListBinding>inflateInternal(inflater, R.layout.item_series_list, null, false, component);
  }

  /**
   * The view must have been inflated from item_series_list, because the layout id passed on here
   * is fixed.
   */
  public static ItemSeriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeriesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSeriesListBinding)bind(component, view, R.layout.item_series_list);
  }
}
