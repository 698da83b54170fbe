/*
 * Declares the typed binding for the weeks layout, which has no toolbar: it exposes the load-more
 * progress bar, the weeks list, the swipe container and the empty-list text, plus a
 * WeeksJournalViewModel slot. Every static inflate and bind overload resolves to
 * R.layout.fragment_weeks and returns the binding that ViewDataBinding builds for that layout.
 * Subclasses implement setViewModel, which stores the model and schedules a rebind.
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

public abstract class FragmentWeeksBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar pbLoadMore;
    @NonNull
    public final RecyclerView rvWeeks;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final TextView tvEmptyList;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns it and may return null.
     */
    @Bindable
    protected WeeksJournalViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass registers; the views come from
     * its mapped bindings array.
     */
    protected FragmentWeeksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar pbLoadMore, RecyclerView rvWeeks, SwipeRefreshLayout swipeContainer,
            TextView tvEmptyList) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public static FragmentWeeksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeeksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root, which must then be
        // non-null.
        return ViewDataBinding.<FragmentWeeksBinding>inflateInternal(inflater, R.layout.fragment_weeks, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWeeksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeeksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentWeeksBinding>inflateInternal(inflater, R.layout.fragment_weeks, null, false, component);
    }
    @NonNull
    public static FragmentWeeksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeeksBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_weeks layout, or the cast fails.
        return (FragmentWeeksBinding)bind(component, view, R.layout.fragment_weeks);
    }
}
