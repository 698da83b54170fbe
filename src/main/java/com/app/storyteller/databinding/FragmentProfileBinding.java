/*
 * Holds typed references to the seven views of the profile layout and a bindable view model slot,
 * and supplies the factory methods that inflate that layout or attach to it. The constructor only
 * stores the views it is handed. The abstract setViewModel is where a subclass records the model
 * and schedules a rebind, while getViewModel just reads the stored field.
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
 * Typed access to fragment_profile, the legacy drawer's profile form, bound two-way to
 * ProfileViewModel.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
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
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvPurchaseHistory;

  /**
   * Written by the subclass's setViewModel and null until then, so anything reading it through
   * getViewModel must allow for null.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdate, EditText etEmail, EditText etFirstName, EditText etLastName,
      CircleImageView imgUserImage, TextView tvChangePassword, TextView tvPurchaseHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.imgUserImage = imgUserImage;
    this.tvChangePassword = tvChangePassword;
    this.tvPurchaseHistory = tvPurchaseHistory;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; with attachToRoot false, root only supplies
   * layout parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_profile instead of inflating a new one; the cast
   * relies on that layout id.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return (FragmentProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
  }
}
