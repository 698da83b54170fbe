/*
 * Declares the views of the month-detail layout as public final fields, along with a bindable
 * MonthsJournalViewModel. Static inflate and bind factories all go through ViewDataBinding with
 * the fragment_month_detail layout id. A concrete subclass implements setViewModel and decides
 * when views refresh.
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
import com.app.storyteller.ui.dashboard.journal.fragments.months.MonthsJournalViewModel;

public abstract class FragmentMonthDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LayoutNewToolbarWithButtonBinding includedToolbar;
    @NonNull
    public final ProgressBar pbLoadMore;
    @NonNull
    public final RecyclerView rvMonths;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final TextView tvEmptyList;
    // variables
    @Bindable
    protected MonthsJournalViewModel mViewModel;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable slots the subclass will watch, passed on to ViewDataBinding.
     */
    protected FragmentMonthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutNewToolbarWithButtonBinding includedToolbar
        , ProgressBar pbLoadMore
        , RecyclerView rvMonths
        , SwipeRefreshLayout swipeContainer
        , TextView tvEmptyList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.pbLoadMore = pbLoadMore;
        this.rvMonths = rvMonths;
        this.swipeContainer = swipeContainer;
        this.tvEmptyList = tvEmptyList;
    }

    //getters, setters
    public abstract void setViewModel(@Nullable MonthsJournalViewModel viewModel);

    @Nullable
    public MonthsJournalViewModel getViewModel() {
        // Returns whatever the last setViewModel stored, or null before any call.
        return mViewModel;
    }

    /**
    * This method will inflate the xml and return FragmentMonthDetailBinding 
    * @param inflater pass your LayoutInflater
    */
    @NonNull
    public static FragmentMonthDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component held by
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMonthDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The result is cast to this type, so it must be the binding built for
        // fragment_month_detail.
        return (FragmentMonthDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_month_detail, null, false, bindingComponent);
    }

    /**
    * This method will inflate the xml and return FragmentMonthDetailBinding 
    * @param inflater pass your LayoutInflater
    * @param viewGroup pass your ViewGroup
    * @param attachToRoot pass true or false in case you want it attached to the root
    */
    @NonNull
    public static FragmentMonthDetailBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to viewGroup. Otherwise the parent
        // only supplies layout parameters.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMonthDetailBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        return (FragmentMonthDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_month_detail, viewGroup, attachToRoot, bindingComponent);
    }

    /**
    * This method will bind the xml and return FragmentMonthDetailBinding 
    * @param view pass your view to bind
    */
    @NonNull
    public static FragmentMonthDetailBinding bind(View view) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMonthDetailBinding bind(View view, Object bindingComponent) {
        // Builds the binding for fragment_month_detail over the given view, using the component
        // passed in.
        return (FragmentMonthDetailBinding)bind(bindingComponent, view, R.layout.fragment_month_detail);
    }
}
