/*
 * Declares the binding for a highlight palette item: a root ConstraintLayout holding a highlight
 * image and a cancel image. There are no bindable inputs, so callers configure both ImageViews
 * directly. The static inflate and bind overloads reach R.layout.item_highlight_palette, with the
 * short forms supplying DataBindingUtil's default component.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

public abstract class ItemHighlightPaletteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHighlight;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivHighlight;

  /**
   * Parameter order here is root, cancel, highlight. The subclass must pass its slots in this
   * order, not in the order the slots are numbered.
   */
  protected ItemHighlightPaletteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHighlight, ImageView ivCancel, ImageView ivHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHighlight = clHighlight;
    this.ivCancel = ivCancel;
    this.ivHighlight = ivHighlight;
  }

  @NonNull
  public static ItemHighlightPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The row is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHighlightPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_highlight_palette and returns its binding.
    return ViewDataBinding.<ItemHighlightPaletteBinding>inflateInternal(inflater, R.layout.item_highlight_palette, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHighlightPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHighlightPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemHighlightPaletteBinding>inflateInternal(inflater, R.layout.item_highlight_palette, null, false, component);
  }

  public static ItemHighlightPaletteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHighlightPaletteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_highlight_palette.
    return (ItemHighlightPaletteBinding)bind(component, view, R.layout.item_highlight_palette);
  }
}
