/*
 * Gives a typed handle to activity_devotion through static inflate and bind methods, both using
 * the default binding component; a subclass supplies the actual bindings.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

/**
 * Binding for activity_devotion, which declares no variables and no views with ids.
 */
public abstract class ActivityDevotionBinding extends ViewDataBinding {
  /**
   * The subclass passes the local field count, which tells the base how many observables this
   * layout tracks.
   */
  protected ActivityDevotionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<ActivityDevotionBinding>inflateInternal(inflater, R.layout.activity_devotion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDevotionBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from activity_devotion.
    return (ActivityDevotionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_devotion);
  }
}
