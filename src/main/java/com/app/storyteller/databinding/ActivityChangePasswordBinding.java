/*
 * Declares the typed handle for the change-password screen's layout: fields for the three password
 * inputs, the submit button and the included toolbar's binding, plus the bound view model. The
 * static inflate and bind methods load or attach R.layout.activity_change_password with the
 * default binding component and return the concrete subclass, whose setViewModel stores the model
 * and schedules a rebind.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordViewModel;

/**
 * Typed access to activity_change_password: three password fields bound two-way to
 * ChangePasswordViewModel.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final LayoutNewToolbarWithButtonBinding includedToolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it back, so it stays null
   * until a model has been set.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * The subclass pulls these views out of the inflated layout and passes them in; the local field
   * count tells the base how many observables it can track.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChangePassword, EditText etConfirmPassword,
      EditText etCurrentPassword, EditText etNewPassword,
      LayoutNewToolbarWithButtonBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.includedToolbar = includedToolbar;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from activity_change_password.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return (ActivityChangePasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_password);
  }
}
