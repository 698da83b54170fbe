/*
 * Declares the typed handle for the dashboard layout: the drawer at the root, the content
 * container, the included white toolbar and nav bar bindings, and the bound DashboardViewModel.
 * The concrete subclass fills these from the inflated tree and forwards the model to both included
 * layouts.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.DashboardViewModel;

/**
 * Typed holder for the views of activity_dash_board: the drawer, its menu and the content.
 */
public abstract class ActivityDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutWhiteToolbarBinding includedToolbar;

  @NonNull
  public final LayoutNavBarBinding navBar;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns whatever was last set.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  protected ActivityDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, DrawerLayout drawerLayout, LayoutWhiteToolbarBinding includedToolbar,
      LayoutNavBarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.includedToolbar = includedToolbar;
    this.navBar = navBar;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityDashBoardBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from activity_dash_board.
    return (ActivityDashBoardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dash_board);
  }
}
