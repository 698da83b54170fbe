/*
 * Has the same toolbar shape as the transparent variant, for layout_white_toolbar, and adds a
 * second bindable variable, mLeftIcon, next to the IToolbarListener. The four view fields are set
 * once in the constructor and are non-null. inflate builds a tree from the layout with the default
 * binding component, and bind wraps a view already inflated from it. Both setters are abstract, so
 * the subclass decides how a new value reaches the views. The getters return the stored fields and
 * never touch the views.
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
import com.app.storyteller.base.IToolbarListener;

/**
 * Toolbar with a left icon, a title and a right icon; the icons report to the view model.
 */
public abstract class LayoutWhiteToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbarParent;

  @NonNull
  public final ImageView toolbarLeftIcon;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected IToolbarListener mViewModel;

  /**
   * Drawable id shown as the left icon; null keeps the layout's icon.
   */
  @Bindable
  protected Integer mLeftIcon;

  protected LayoutWhiteToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbarParent, ImageView toolbarLeftIcon, ImageView toolbarRightIcon,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbarParent = clToolbarParent;
    this.toolbarLeftIcon = toolbarLeftIcon;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable IToolbarListener viewModel);

  @Nullable
  public IToolbarListener getViewModel() {
    return mViewModel;
  }

  public abstract void setLeftIcon(@Nullable Integer leftIcon);

  @Nullable
  public Integer getLeftIcon() {
    return mLeftIcon;
  }

  @NonNull
  public static LayoutWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutWhiteToolbarBinding>inflateInternal(inflater, R.layout.layout_white_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false gives a detached tree that the caller places itself.
    return inflate(inflater, null, false);
  }

  public static LayoutWhiteToolbarBinding bind(@NonNull View view) {
    return (LayoutWhiteToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_white_toolbar);
  }
}
