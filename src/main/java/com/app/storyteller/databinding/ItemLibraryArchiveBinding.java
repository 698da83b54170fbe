/*
 * Abstract binding for item_library_archive with a single TextView, tvYear, and a bindable String
 * title. The static inflate and bind methods pass R.layout.item_library_archive and the default or
 * given component to the data binding runtime. They return the concrete subclass it builds, whose
 * setTitle stores the string and schedules the view update; getTitle returns the stored value.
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
 * Base for a year title row in the archive list.
 */
public abstract class ItemLibraryArchiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvYear;

  @Bindable
  protected String mTitle;

  /**
   * Only one view exists; the subclass passes the layout root itself as tvYear.
   */
  protected ItemLibraryArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYear = tvYear;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemLibraryArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemLibraryArchiveBinding>inflateInternal(inflater, R.layout.item_library_archive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibraryArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root, so the caller adds getRoot() itself.
    return ViewDataBinding.<ItemLibraryArchiveBinding>inflateInternal(inflater, R.layout.item_library_archive, null, false, component);
  }

  public static ItemLibraryArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root TextView of item_library_archive.
    return (ItemLibraryArchiveBinding)bind(component, view, R.layout.item_library_archive);
  }
}
