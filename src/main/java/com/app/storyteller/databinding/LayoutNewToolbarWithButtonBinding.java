/*
 * Declares the view fields and viewModel property for the toolbar layout with a back button, plus
 * static factories that inflate R.layout.layout_new_toolbar_with_button or bind an existing view.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones, which call into ViewDataBinding. setViewModel is left to the subclass.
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

public abstract class LayoutNewToolbarWithButtonBinding extends ViewDataBinding {
  /**
   * The back button, whose clicks the subclass forwards to the IToolbarListener.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clToolbarParent;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The listener set through setViewModel and returned by getViewModel. It stays null until set,
   * and clicks are ignored while it is null.
   */
  @Bindable
  protected IToolbarListener mViewModel;

  /**
   * Receives views already located in the inflated layout. _localFieldCount is the number of
   * observable slots the subclass uses.
   */
  protected LayoutNewToolbarWithButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout clToolbarParent,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clToolbarParent = clToolbarParent;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable IToolbarListener viewModel);

  @Nullable
  public IToolbarListener getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNewToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and is the parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutNewToolbarWithButtonBinding>inflateInternal(inflater, R.layout.layout_new_toolbar_with_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is attached to no view group.
    return ViewDataBinding.<LayoutNewToolbarWithButtonBinding>inflateInternal(inflater, R.layout.layout_new_toolbar_with_button, null, false, component);
  }

  public static LayoutNewToolbarWithButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewToolbarWithButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view by this layout's id, then casts it to this type.
    return (LayoutNewToolbarWithButtonBinding)bind(component, view, R.layout.layout_new_toolbar_with_button);
  }
}
