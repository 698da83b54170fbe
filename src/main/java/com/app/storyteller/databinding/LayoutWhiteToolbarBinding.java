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

/**
 * Base for the white-on-picture toolbar: back icon and title.
 */
public abstract class LayoutWhiteToolbarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbarParent;

  @NonNull
  public final android.widget.ImageView toolbarLeftIcon;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @Bindable
  protected com.app.storyteller.base.IToolbarListener mViewModel;

  protected LayoutWhiteToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clToolbarParent, android.widget.ImageView toolbarLeftIcon, android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbarParent = clToolbarParent;
    this.toolbarLeftIcon = toolbarLeftIcon;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable com.app.storyteller.base.IToolbarListener viewModel);

  @Nullable
  public com.app.storyteller.base.IToolbarListener getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWhiteToolbarBinding>inflateInternal(inflater, R.layout.layout_white_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWhiteToolbarBinding>inflateInternal(inflater, R.layout.layout_white_toolbar, null, false, component);
  }

  public static LayoutWhiteToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWhiteToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWhiteToolbarBinding)bind(component, view, R.layout.layout_white_toolbar);
  }
}
