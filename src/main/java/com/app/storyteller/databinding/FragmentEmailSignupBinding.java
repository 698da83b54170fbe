/*
 * Declares the typed handle for the e-mail signup layout. It holds the submit button, the e-mail
 * text field, the nested toolbar binding and the bindable view model. Every inflate overload ends
 * in inflateInternal with R.layout.fragment_email_signup. The overloads that take no component
 * pass DataBindingUtil's default component. bind attaches to an already inflated view and casts
 * the result to this type. The concrete subclass supplies setViewModel and is the class that
 * actually gets constructed.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.email_signup.EmailSignupViewModel;

/**
 * Binding for fragment_email_signup: toolbar, the e-mail field and the submit button.
 */
public abstract class FragmentEmailSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEmail;

  /**
   * This is a child binding for the included toolbar layout, not a view. The subclass forwards the
   * view model and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutTrasparentToolbarBinding includedToolbar;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected EmailSignupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots in which the subclass may register
   * listeners.
   */
  protected FragmentEmailSignupBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText etEmail, LayoutTrasparentToolbarBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.includedToolbar = includedToolbar;
  }

  public abstract void setViewModel(@Nullable EmailSignupViewModel ViewModel);

  @Nullable
  public EmailSignupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailSignupBinding>inflateInternal(inflater, R.layout.fragment_email_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailSignupBinding>inflateInternal(inflater, R.layout.fragment_email_signup, null, false, component);
  }

  public static FragmentEmailSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailSignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmailSignupBinding)bind(component, view, R.layout.fragment_email_signup);
  }
}
