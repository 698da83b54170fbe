/*
 * Holds typed references to the FAQ screen's layout: two guidelines, an included toolbar binding,
 * the FAQ list container and the error text, with the bound FaqViewModel in mViewModel. The static
 * inflate and bind factories resolve R.layout.activity_faq through ViewDataBinding and return the
 * concrete subclass. setViewModel is left to that subclass.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.faq.FaqViewModel;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * This is the binding of the included toolbar layout; the subclass passes this screen's view
   * model on to it.
   */
  @NonNull
  public final LayoutNewToolbarWithButtonBinding includedToolbar;

  /**
   * This field is exposed by id only; nothing in this binding writes values to it.
   */
  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final TextView txtErr;

  @Bindable
  protected FaqViewModel mViewModel;

  /**
   * The concrete subclass passes 2 here, one slot for showErrorBlock and one for the toolbar.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight,
      LayoutNewToolbarWithButtonBinding includedToolbar, LinearLayout llFaq, TextView txtErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.includedToolbar = includedToolbar;
    this.llFaq = llFaq;
    this.txtErr = txtErr;
  }

  public abstract void setViewModel(@Nullable FaqViewModel viewModel);

  @Nullable
  public FaqViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params during inflation; when attachToRoot is false, the view is
    // not added to it.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_faq; the returned base binding is cast to this
    // type.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
