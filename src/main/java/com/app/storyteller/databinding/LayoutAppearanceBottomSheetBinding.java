/*
 * Binds the appearance bottom sheet layout: three constraint containers, a gradient image, a
 * collapse icon, a radio group with auto, dark and light buttons, a seek bar and two image views,
 * all exposed as final fields. It declares no bindable variables, so it gives typed access to the
 * views only. Instances come from the static inflate and bind methods, which go through the data
 * binding library with the layout id fixed.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.utils.custom.ConstraintRadioGroup;

public abstract class LayoutAppearanceBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAppearance;

  @NonNull
  public final ConstraintLayout clAppearanceSetting;

  @NonNull
  public final ConstraintLayout clSeekBar;

  @NonNull
  public final ImageView ivBidingGradient;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final RadioButton radioAuto;

  @NonNull
  public final RadioButton radioDark;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ImageView textView;

  @NonNull
  public final ImageView textView2;

  /**
   * Typed as the app's ConstraintRadioGroup rather than a platform RadioGroup.
   */
  @NonNull
  public final ConstraintRadioGroup themeRadioGroup;

  /**
   * The views arrive already resolved from the inflated tree, and the constructor only stores
   * them. The local field count goes to the base class, which uses it to track observable fields.
   */
  protected LayoutAppearanceBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAppearance, ConstraintLayout clAppearanceSetting,
      ConstraintLayout clSeekBar, ImageView ivBidingGradient, ImageView ivCollapse,
      RadioButton radioAuto, RadioButton radioDark, RadioButton radioLight, AppCompatSeekBar seekBar,
      ImageView textView, ImageView textView2, ConstraintRadioGroup themeRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAppearance = clAppearance;
    this.clAppearanceSetting = clAppearanceSetting;
    this.clSeekBar = clSeekBar;
    this.ivBidingGradient = ivBidingGradient;
    this.ivCollapse = ivCollapse;
    this.radioAuto = radioAuto;
    this.radioDark = radioDark;
    this.radioLight = radioLight;
    this.seekBar = seekBar;
    this.textView = textView;
    this.textView2 = textView2;
    this.themeRadioGroup = themeRadioGroup;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutAppearanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppearanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppearanceBottomSheetBinding>inflateInternal(inflater, R.layout.layout_appearance_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which leaves placement to the caller.
   */
  @NonNull
  public static LayoutAppearanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppearanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppearanceBottomSheetBinding>inflateInternal(inflater, R.layout.layout_appearance_bottom_sheet, null, false, component);
  }

  /**
   * For a view already inflated from layout_appearance_bottom_sheet, since the layout id passed on
   * is fixed.
   */
  public static LayoutAppearanceBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppearanceBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAppearanceBottomSheetBinding)bind(component, view, R.layout.layout_appearance_bottom_sheet);
  }
}
