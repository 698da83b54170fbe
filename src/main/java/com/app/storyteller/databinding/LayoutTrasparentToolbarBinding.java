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
 * Base for the transparent toolbar: back icon and title.
 */
public abstract class LayoutTrasparentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbarParent;

  @NonNull
  public final android.widget.ImageView toolbarLeftIcon;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @Bindable
  protected com.app.storyteller.base.IToolbarListener mViewModel;

  protected LayoutTrasparentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clToolbarParent, android.widget.ImageView toolbarLeftIcon, android.widget.TextView toolbarTitle) {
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
  public static LayoutTrasparentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrasparentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTrasparentToolbarBinding>inflateInternal(inflater, R.layout.layout_trasparent_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrasparentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrasparentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTrasparentToolbarBinding>inflateInternal(inflater, R.layout.layout_trasparent_toolbar, null, false, component);
  }

  public static LayoutTrasparentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrasparentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTrasparentToolbarBinding)bind(component, view, R.layout.layout_trasparent_toolbar);
  }
}
