/*
 * Holds the four views of the layout_trasparent_toolbar layout and the IToolbarListener they
 * report to, and gives the static ways to get a binding. inflate builds the view tree from that
 * layout through ViewDataBinding.inflateInternal with the default binding component. bind wraps a
 * view that was already inflated from the same layout. setViewModel is left abstract, so the
 * subclass that stores the listener also decides when views refresh. getViewModel only returns the
 * stored field and never reads the views.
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
public abstract class LayoutTrasparentToolbarBinding extends ViewDataBinding {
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

  protected LayoutTrasparentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static LayoutTrasparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTrasparentToolbarBinding>inflateInternal(inflater, R.layout.layout_trasparent_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTrasparentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false returns a detached tree that the caller must add to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  public static LayoutTrasparentToolbarBinding bind(@NonNull View view) {
    return (LayoutTrasparentToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_trasparent_toolbar);
  }
}
