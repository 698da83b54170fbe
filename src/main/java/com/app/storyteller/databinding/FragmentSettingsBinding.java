/*
 * Holds typed references to the settings screen's views, including the nested binding of the
 * included toolbar, and two bindable slots, one for SettingsViewModel and one for
 * DashboardViewModel. Both setters are abstract, so a subclass decides how each model is stored
 * and when the layout rebinds. The getters just return the stored fields. The static methods
 * inflate fragment_settings or attach to an inflated view, always with the default binding
 * component.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.DashboardViewModel;
import com.app.storyteller.ui.dashboard.settings.SettingsViewModel;

/**
 * Typed access to fragment_settings: the subscription line, the restore link and the menu rows,
 * whose taps go to SettingsViewModel.onSettingsMenuClicked.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * A binding object for the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutNewToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAppearance;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareFeedback;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTermsOfService;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Independent of mViewModel: either may be set without the other, so each getter may return
   * null.
   */
  @Bindable
  protected DashboardViewModel mDashBoardViewModel;

  /**
   * Each view argument is stored in the matching final field, in the order the subclass passes
   * them.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNewToolbarBinding includedToolbar,
      LinearLayout llSubscribe,
      TextView textView5,
      TextView tvAbout,
      TextView tvAppearance,
      TextView tvFaq,
      TextView tvLogout,
      TextView tvNotifications,
      TextView tvPrivacy,
      TextView tvProfile,
      TextView tvRate,
      TextView tvRestore,
      TextView tvShare,
      TextView tvShareFeedback,
      TextView tvSubscribe,
      TextView tvTermsOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.llSubscribe = llSubscribe;
    this.textView5 = textView5;
    this.tvAbout = tvAbout;
    this.tvAppearance = tvAppearance;
    this.tvFaq = tvFaq;
    this.tvLogout = tvLogout;
    this.tvNotifications = tvNotifications;
    this.tvPrivacy = tvPrivacy;
    this.tvProfile = tvProfile;
    this.tvRate = tvRate;
    this.tvRestore = tvRestore;
    this.tvShare = tvShare;
    this.tvShareFeedback = tvShareFeedback;
    this.tvSubscribe = tvSubscribe;
    this.tvTermsOfService = tvTermsOfService;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDashBoardViewModel(@Nullable DashboardViewModel dashBoardViewModel);

  @Nullable
  public DashboardViewModel getDashBoardViewModel() {
    return mDashBoardViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_settings; the cast assumes that layout.
    return (FragmentSettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings);
  }
}
