/*
 * Holds typed references to the profile screen's views plus two bindable inputs: a
 * ProfileViewModel and a nullable Boolean for Facebook login. A subclass turns these inputs into
 * view updates. Callers get an instance through inflate or bind, which resolve to a concrete
 * subclass for R.layout.activity_profile, and then call setViewModel and setIsFbLoggedIn. The
 * getters only return what was last set. The view fields are final and assigned once in the
 * constructor, so the view tree stays fixed for the binding's lifetime.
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
import com.app.storyteller.ui.dashboard.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed access to activity_profile: the profile form bound two-way to ProfileViewModel, and
 * isFbLoggedIn, which hides the change-password row for Facebook accounts.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final CircleImageView imgUserImage;

  @NonNull
  public final LayoutNewToolbarWithButtonBinding includedToolbar;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvPurchaseHistory;

  /**
   * Written by setViewModel; getViewModel returns it as is, and it is null until the first set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Null is allowed; the subclass treats null the same as false when it decides the
   * change-password row's visibility.
   */
  @Bindable
  protected Boolean mIsFbLoggedIn;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDeleteAccount, TextView btnUpdate, EditText etEmail, EditText etFirstName,
      EditText etLastName, CircleImageView imgUserImage,
      LayoutNewToolbarWithButtonBinding includedToolbar, TextView tvChangePassword,
      TextView tvPurchaseHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnUpdate = btnUpdate;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.imgUserImage = imgUserImage;
    this.includedToolbar = includedToolbar;
    this.tvChangePassword = tvChangePassword;
    this.tvPurchaseHistory = tvPurchaseHistory;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so nothing reaches the
   * views until the next binding pass.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsFbLoggedIn(@Nullable Boolean isFbLoggedIn);

  @Nullable
  public Boolean getIsFbLoggedIn() {
    return mIsFbLoggedIn;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from activity_profile; the cast holds only if the layout
   * matches this class.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return (ActivityProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile);
  }
}
