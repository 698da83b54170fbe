/*
 * Gives typed access to the sign-up screen's views: five text inputs, a newsletter checkbox, the
 * sign-up button, a profile image, two text links and an included toolbar binding. It also holds a
 * bindable RegisterViewModel. inflate and bind resolve R.layout.activity_register to a concrete
 * subclass, which turns the model into view content and listeners.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.user_module.register.RegisterViewModel;

/**
 * Typed holder for the views of activity_register.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final CheckBox cbNewsLetter;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LayoutNewToolbarWithButtonBinding includedToolbar;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvAlreadyHaveAccount;

  @NonNull
  public final TextView tvTerms;

  /**
   * Set through the subclass's setViewModel; getViewModel returns it unchanged, and it is null
   * until then.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignUp, CheckBox cbNewsLetter, EditText etConfirmPassword, EditText etEmail,
      EditText etFirstName, EditText etLastName, EditText etPassword,
      LayoutNewToolbarWithButtonBinding includedToolbar, ImageView ivProfile,
      TextView tvAlreadyHaveAccount, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.cbNewsLetter = cbNewsLetter;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.includedToolbar = includedToolbar;
    this.ivProfile = ivProfile;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvTerms = tvTerms;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than writing the
   * views immediately.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root view.
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Casts the result, so the view has to be the root of an inflated activity_register.
    return (ActivityRegisterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register);
  }
}
