/*
 * Declares the binding type for the activity_new_dashboard layout. It exposes the bottom
 * navigation view as a final field and holds a bindable DashboardViewModel that a subclass must
 * set. The static inflate and bind methods all lead to ViewDataBinding helpers for that layout,
 * and the non-deprecated ones supply the default component from DataBindingUtil.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.ui.dashboard.DashboardViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityNewDashboardBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigationView;

	/**
	 * Written only by a subclass's setViewModel, and read back through getViewModel.
	 */
	@Bindable
    protected DashboardViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks.
     */
    protected ActivityNewDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigationView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
    }
    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    @Nullable
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates using the default binding component; attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static ActivityNewDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewDashboardBinding>inflateInternal(inflater, com.app.storyteller.R.layout.activity_new_dashboard, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching the view to one.
     */
    @NonNull
    public static ActivityNewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewDashboardBinding>inflateInternal(inflater, com.app.storyteller.R.layout.activity_new_dashboard, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActivityNewDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup uses this layout's resource id.
        return (ActivityNewDashboardBinding)bind(component, view, com.app.storyteller.R.layout.activity_new_dashboard);
    }
}
