/*
 * Abstract binding for the FAQ detail screen. It holds final references to the included toolbar
 * binding, the question text view, the answer web view and the bound view model. Its static
 * inflate and bind methods create the concrete subclass for activity_faq_detail through
 * ViewDataBinding. The short overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which take an explicit component.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.faq.faq_detail.FaqDetailViewModel;

/**
 * Binding for activity_faq_detail: toolbar with back button, the question and the answer web view.
 */
public abstract class ActivityFaqDetailBinding extends ViewDataBinding {
  /**
   * The included toolbar is held as a binding of its own, not as a plain view, so its views and
   * its view model are reached through it.
   */
  @NonNull
  public final LayoutNewToolbarWithButtonBinding includedToolbar;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final WebView wvFaqAnswer;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected FaqDetailViewModel mViewModel;

  /**
   * The subclass passes views it has already looked up. _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected ActivityFaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNewToolbarWithButtonBinding includedToolbar, TextView tvQuestion, WebView wvFaqAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.tvQuestion = tvQuestion;
    this.wvFaqAnswer = wvFaqAnswer;
  }

  public abstract void setViewModel(@Nullable FaqDetailViewModel ViewModel);

  @Nullable
  public FaqDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityFaqDetailBinding>inflateInternal(inflater, R.layout.activity_faq_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityFaqDetailBinding>inflateInternal(inflater, R.layout.activity_faq_detail, null, false, component);
  }

  public static ActivityFaqDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for a view that is already
    // inflated.
    return (ActivityFaqDetailBinding)bind(component, view, R.layout.activity_faq_detail);
  }
}
