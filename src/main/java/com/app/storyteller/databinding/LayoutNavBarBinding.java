/*
 * Base type for the navigation drawer layout. It exposes the profile image, the name text, a top
 * view and eight menu text views as public final fields, with one bindable DashboardViewModel.
 * There are no overloads that take a component: every inflate and bind call uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.DashboardViewModel;

/**
 * Typed holder for the drawer menu of the old dashboard.
 */
public abstract class LayoutNavBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNavProfile;

  @NonNull
  public final TextView navAccSettings;

  @NonNull
  public final TextView navEmailSignup;

  @NonNull
  public final TextView navLibrary;

  @NonNull
  public final TextView navLogout;

  @NonNull
  public final TextView navProfile;

  @NonNull
  public final TextView navShareApp;

  @NonNull
  public final TextView navShop;

  @NonNull
  public final TextView navTodayMsg;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvNavName;

  /**
   * Set only by the subclass setter; getViewModel returns it unchanged.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * The eleven views are stored as given; the subclass decides which binding slot each one came
   * from.
   */
  protected LayoutNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNavProfile, TextView navAccSettings, TextView navEmailSignup, TextView navLibrary, TextView navLogout,
      TextView navProfile, TextView navShareApp, TextView navShop, TextView navTodayMsg,
      View topView, TextView tvNavName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavProfile = ivNavProfile;
    this.navAccSettings = navAccSettings;
    this.navEmailSignup = navEmailSignup;
    this.navLibrary = navLibrary;
    this.navLogout = navLogout;
    this.navProfile = navProfile;
    this.navShareApp = navShareApp;
    this.navShop = navShop;
    this.navTodayMsg = navTodayMsg;
    this.topView = topView;
    this.tvNavName = tvNavName;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls inflateInternal directly, always with the default component.
    return ViewDataBinding.<LayoutNavBarBinding>inflateInternal(inflater, R.layout.layout_nav_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Reuses the three-argument overload with a null parent and attachToRoot false, so the drawer
    // comes back detached.
    return inflate(inflater, null, false);
  }

  public static LayoutNavBarBinding bind(@NonNull View view) {
    // The cast assumes view is the root of layout_nav_bar.
    return (LayoutNavBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_nav_bar);
  }
}
