/*
 * Abstract binding for the pages screen. It holds the included toolbar binding, a progress bar, a
 * web view and the bound view model. Its static inflate and bind methods create the concrete
 * subclass for activity_pages through ViewDataBinding with DataBindingUtil's default component.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.pages.PagesViewModel;

/**
 * Typed holder for the views of activity_pages.
 */
public abstract class ActivityPagesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNewToolbarWithButtonBinding includedToolbar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final WebView webView;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected PagesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivityPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNewToolbarWithButtonBinding includedToolbar, ProgressBar pbLoading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.pbLoading = pbLoading;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable PagesViewModel viewModel);

  @Nullable
  public PagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPagesBinding>inflateInternal(inflater, R.layout.activity_pages, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityPagesBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view inflated from activity_pages.
    return (ActivityPagesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pages);
  }
}
