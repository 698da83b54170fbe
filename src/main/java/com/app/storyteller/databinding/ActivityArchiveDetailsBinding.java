/*
 * Abstract binding for the archive details layout: typed references to the included toolbar, a
 * load-more progress bar, the devotion list and an empty-state text, plus the
 * ArchiveDetailsViewModel variable. Every static inflate and bind method hands
 * R.layout.activity_archive_details to the data-binding runtime, which builds the concrete
 * subclass. That subclass implements setViewModel.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsViewModel;

public abstract class ActivityArchiveDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNewToolbarWithButtonBinding includedToolbar;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final RecyclerView rvDevotionList;

  @NonNull
  public final TextView tvEmptyText;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel, which also
   * schedules the rebind that refreshes the list, spinner and empty text.
   */
  @Bindable
  protected ArchiveDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots. The subclass passes 4: one for the toolbar
   * and three for observables of the model.
   */
  protected ActivityArchiveDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNewToolbarWithButtonBinding includedToolbar,
      ProgressBar pbLoadMore, RecyclerView rvDevotionList, TextView tvEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.pbLoadMore = pbLoadMore;
    this.rvDevotionList = rvDevotionList;
    this.tvEmptyText = tvEmptyText;
  }

  /**
   * Null is accepted, and the subclass then passes empty defaults: a null list, offset 0 and false
   * flags.
   */
  public abstract void setViewModel(@Nullable ArchiveDetailsViewModel viewModel);

  @Nullable
  public ArchiveDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and returns its binding. With attachToRoot false, root is
    // not given the new view as a child.
    return ViewDataBinding.<ActivityArchiveDetailsBinding>inflateInternal(inflater, R.layout.activity_archive_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityArchiveDetailsBinding>inflateInternal(inflater, R.layout.activity_archive_details, null, false, component);
  }

  /**
   * For a view already inflated from activity_archive_details; the runtime returns the binding for
   * that view.
   */
  public static ActivityArchiveDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityArchiveDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityArchiveDetailsBinding)bind(component, view, R.layout.activity_archive_details);
  }
}
