/*
 * Declares the binding for an FAQ list row. It exposes the root ConstraintLayout and one title
 * TextView, and has no bindable inputs, so callers set the text on tvTitle themselves. Inflation
 * and binding go through the static methods. The short forms pass DataBindingUtil's default
 * component to the long forms, which inflate or bind R.layout.item_faq_list.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

public abstract class ItemFaqListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSeriesCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views located by the subclass. The field name clSeriesCategory is kept for the
   * root layout of this FAQ row.
   */
  protected ItemFaqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSeriesCategory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeriesCategory = clSeriesCategory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_faq_list and returns the binding the library creates for it.
    return ViewDataBinding.<ItemFaqListBinding>inflateInternal(inflater, R.layout.item_faq_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params are taken from a container.
    return ViewDataBinding.<ItemFaqListBinding>inflateInternal(inflater, R.layout.item_faq_list, null, false, component);
  }

  public static ItemFaqListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_faq_list.
    return (ItemFaqListBinding)bind(component, view, R.layout.item_faq_list);
  }
}
