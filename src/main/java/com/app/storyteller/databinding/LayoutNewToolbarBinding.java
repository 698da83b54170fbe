/*
 * Declares the view fields and the viewModel property for the plain toolbar layout, plus static
 * factories that inflate R.layout.layout_new_toolbar or bind an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which do
 * the work through ViewDataBinding. A subclass supplies setViewModel.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.base.IToolbarListener;

public abstract class LayoutNewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbarParent;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds the toolbar listener given through setViewModel. getViewModel returns it, and null until
   * one is set.
   */
  @Bindable
  protected IToolbarListener mViewModel;

  /**
   * Receives views already found in the inflated layout. _localFieldCount is how many observables
   * the subclass may register.
   */
  protected LayoutNewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbarParent, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbarParent = clToolbarParent;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable IToolbarListener viewModel);

  @Nullable
  public IToolbarListener getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutNewToolbarBinding>inflateInternal(inflater, R.layout.layout_new_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned views are not attached to any view group.
    return ViewDataBinding.<LayoutNewToolbarBinding>inflateInternal(inflater, R.layout.layout_new_toolbar, null, false, component);
  }

  public static LayoutNewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view by this layout's id, then casts the result to this
    // type.
    return (LayoutNewToolbarBinding)bind(component, view, R.layout.layout_new_toolbar);
  }
}
