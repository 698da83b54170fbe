/*
 * Typed handle on the views of the full_page_activity layout, plus one bindable view model. The
 * constructor only stores the six views it is given in final fields, and the data binding runtime
 * creates the concrete subclass that implements setViewModel. The static inflate and bind methods
 * are the entry points. The forms without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those pass R.layout.full_page_activity to the runtime
 * and return the resulting binding.
 */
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
 * Base for full_page_activity: a devotion's picture with its menu bars.
 */
public abstract class FullPageActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomSelection;

  @NonNull
  public final android.widget.ImageView devotionImage;

  @NonNull
  public final android.widget.ImageButton fav;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutWhiteToolbarBinding includedToolbar;

  @NonNull
  public final android.widget.RelativeLayout mainView;

  @NonNull
  public final android.widget.LinearLayout upperChoice;

  /**
   * Set through the subclass's setViewModel and read by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel mViewModel;

  /**
   * Each view is assigned once and never changes; _localFieldCount tells the base how many
   * observable fields it may track.
   */
  protected FullPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomSelection, android.widget.ImageView devotionImage, android.widget.ImageButton fav, LayoutWhiteToolbarBinding includedToolbar, android.widget.RelativeLayout mainView, android.widget.LinearLayout upperChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSelection = bottomSelection;
    this.devotionImage = devotionImage;
    this.fav = fav;
    this.includedToolbar = includedToolbar;
    this.mainView = mainView;
    this.upperChoice = upperChoice;
  }

  public abstract void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel viewModel);

  @Nullable
  public com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FullPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FullPageActivityBinding>inflateInternal(inflater, R.layout.full_page_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FullPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated root detached, so the caller must add getRoot()
    // to its own hierarchy.
    return ViewDataBinding.<FullPageActivityBinding>inflateInternal(inflater, R.layout.full_page_activity, null, false, component);
  }

  public static FullPageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullPageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a full_page_activity layout.
    return (FullPageActivityBinding)bind(component, view, R.layout.full_page_activity);
  }
}
