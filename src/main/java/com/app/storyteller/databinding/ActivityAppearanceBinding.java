/*
 * Abstract binding for the appearance settings layout. It holds typed references to the layout's
 * views and the included toolbar binding, plus one bindable variable, the AppearanceViewModel.
 * Every static inflate and bind method ends in the data-binding runtime with
 * R.layout.activity_appearance. The runtime builds the concrete subclass, whose constructor finds
 * the views and hands them to this constructor. Callers then supply the model through
 * setViewModel, which the subclass implements so that it schedules a rebind.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceViewModel;

public abstract class ActivityAppearanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clDevotion;

  @NonNull
  public final ConstraintLayout clSeekBar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * This is the toolbar's own binding, not a view, so its views and variables are reached through
   * it.
   */
  @NonNull
  public final LayoutNewToolbarWithButtonBinding includedToolbar;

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

  @NonNull
  public final RadioGroup themeRadioGroup;

  @NonNull
  public final TextView tvDevotion;

  @NonNull
  public final TextView tvExampleText;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AppearanceViewModel mViewModel;

  /**
   * Only stores views that are already resolved. _localFieldCount is the number of observer slots
   * the base class reserves for change tracking; the appearance subclass passes 1, for the
   * toolbar.
   */
  protected ActivityAppearanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, ConstraintLayout clDevotion, ConstraintLayout clSeekBar,
      Guideline guidelineEnd, Guideline guidelineStart,
      LayoutNewToolbarWithButtonBinding includedToolbar, RadioButton radioAuto,
      RadioButton radioDark, RadioButton radioLight, AppCompatSeekBar seekBar, ImageView textView,
      ImageView textView2, RadioGroup themeRadioGroup, TextView tvDevotion, TextView tvExampleText,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clDevotion = clDevotion;
    this.clSeekBar = clSeekBar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includedToolbar = includedToolbar;
    this.radioAuto = radioAuto;
    this.radioDark = radioDark;
    this.radioLight = radioLight;
    this.seekBar = seekBar;
    this.textView = textView;
    this.textView2 = textView2;
    this.themeRadioGroup = themeRadioGroup;
    this.tvDevotion = tvDevotion;
    this.tvExampleText = tvExampleText;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Null is accepted and is
   * passed on to the toolbar as well.
   */
  public abstract void setViewModel(@Nullable AppearanceViewModel viewModel);

  @Nullable
  public AppearanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component; attachToRoot decides whether the new view is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and returns the binding built for it.
    return ViewDataBinding.<ActivityAppearanceBinding>inflateInternal(inflater, R.layout.activity_appearance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppearanceBinding>inflateInternal(inflater, R.layout.activity_appearance, null, false, component);
  }

  /**
   * For a view already inflated from activity_appearance; the runtime returns the binding for that
   * view.
   */
  public static ActivityAppearanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAppearanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppearanceBinding)bind(component, view, R.layout.activity_appearance);
  }
}
