/*
 * Abstract binding for the forgot-password screen. It holds the reset button, the email field, the
 * included toolbar binding and the bound view model. Its static methods build the concrete
 * subclass for activity_forgot_password through ViewDataBinding, always with DataBindingUtil's
 * default component.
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
import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordViewModel;

/**
 * Typed holder for the views of activity_forgot_password.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final EditText etEmail;

  /**
   * A binding of its own for the included toolbar layout, through which the toolbar receives the
   * view model.
   */
  @NonNull
  public final LayoutNewToolbarWithButtonBinding includedToolbar;

  /**
   * Set only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass. _localFieldCount sizes the observable
   * slots it registers.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResetPassword, EditText etEmail, LayoutNewToolbarWithButtonBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPassword = btnResetPassword;
    this.etEmail = etEmail;
    this.includedToolbar = includedToolbar;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view inflated from activity_forgot_password.
    return (ActivityForgotPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_forgot_password);
  }
}
