/*
 * Declares the typed binding for the week-detail layout: it exposes the toolbar binding (from an
 * included layout), the load-more progress bar, the weeks list, the swipe container and the
 * empty-list text as final fields, plus a WeeksJournalViewModel slot. The static inflate and bind
 * methods all resolve to R.layout.fragment_week_detail and return the concrete binding that
 * ViewDataBinding produces for it. Subclasses supply setViewModel, which stores the model and
 * schedules a rebind.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.journal.fragments.weeks.WeeksJournalViewModel;

public abstract class FragmentWeekDetailBinding extends ViewDataBinding {

    /**
     * The binding of the included toolbar layout, not a View; its own view model is set by the
     * concrete binding.
     */
    @NonNull
    public final LayoutNewToolbarWithButtonBinding includedToolbar;
    @NonNull
    public final ProgressBar pbLoadMore;
    @NonNull
    public final RecyclerView rvWeeks;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final TextView tvEmptyList;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns it and may return null.
     */
    @Bindable
    protected WeeksJournalViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the view
     * arguments come from the subclass's mapped bindings array.
     */
    protected FragmentWeekDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutNewToolbarWithButtonBinding includedToolbar, ProgressBar pbLoadMore,
            RecyclerView rvWeeks, SwipeRefreshLayout swipeContainer, TextView tvEmptyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.pbLoadMore = pbLoadMore;
        this.rvWeeks = rvWeeks;
        this.swipeContainer = swipeContainer;
        this.tvEmptyList = tvEmptyList;
    }

    public abstract void setViewModel(@Nullable WeeksJournalViewModel viewModel);

    @Nullable
    public WeeksJournalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWeekDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeekDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules; with a null root the layout is inflated
        // unattached.
        return ViewDataBinding.<FragmentWeekDetailBinding>inflateInternal(inflater, R.layout.fragment_week_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWeekDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeekDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentWeekDetailBinding>inflateInternal(inflater, R.layout.fragment_week_detail, null, false, component);
    }
    @NonNull
    public static FragmentWeekDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeekDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_week_detail layout, or the cast fails.
        return (FragmentWeekDetailBinding)bind(component, view, R.layout.fragment_week_detail);
    }
}
