/*
 * Declares the binding type for the activity_new_journal layout. It exposes the journal screen's
 * views (the save and cancel buttons, the title field, the prompt views, the date text and the
 * guidelines) as final fields and holds a bindable NewJournalViewModel that a subclass must set.
 * The static inflate and bind methods all lead to ViewDataBinding helpers for that layout, and the
 * non-deprecated ones supply the default component from DataBindingUtil. Every view field is
 * assigned once, in the constructor, and stays the same for the life of the binding.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityNewJournalBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton btnCancel;
    @NonNull
    public final TextView btnRemovePrompt;
    @NonNull
    public final FloatingActionButton btnSave;
    @NonNull
    public final ConstraintLayout clJournalPrompt;
    /**
     * Although named like an edit field, it is declared as a TextView.
     */
    @NonNull
    public final TextView etJournalPrompt;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView tvAddJournalPrompt;
    @NonNull
    public final TextView tvDate;

	/**
	 * Written only by a subclass's setViewModel, and read back through getViewModel.
	 */
	@Bindable
    protected NewJournalViewModel mViewModel;

    /**
     * Each view is assigned to the field of the same name, in the order the parameters are given;
     * _localFieldCount tells the base class how many observable slots the subclass tracks.
     */
    protected ActivityNewJournalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton btnCancel
        , TextView btnRemovePrompt
        , FloatingActionButton btnSave
        , ConstraintLayout clJournalPrompt
        , TextView etJournalPrompt
        , EditText etTitle
        , Guideline guidelineEnd
        , Guideline guidelineStart
        , TextView textView8
        , TextView tvAddJournalPrompt
        , TextView tvDate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnRemovePrompt = btnRemovePrompt;
        this.btnSave = btnSave;
        this.clJournalPrompt = clJournalPrompt;
        this.etJournalPrompt = etJournalPrompt;
        this.etTitle = etTitle;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.textView8 = textView8;
        this.tvAddJournalPrompt = tvAddJournalPrompt;
        this.tvDate = tvDate;
    }
    /**
     * How the view model is applied to the views is left to the subclass.
     */
    public abstract void setViewModel(@Nullable NewJournalViewModel viewModel);

    @Nullable
    public NewJournalViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates using the default binding component; attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static ActivityNewJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component, which the three-argument overload fills with the default.
     */
    @NonNull
    @Deprecated
    public static ActivityNewJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewJournalBinding>inflateInternal(inflater, com.app.storyteller.R.layout.activity_new_journal, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching the view to one.
     */
    @NonNull
    public static ActivityNewJournalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewJournalBinding>inflateInternal(inflater, com.app.storyteller.R.layout.activity_new_journal, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActivityNewJournalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewJournalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup uses this layout's resource id.
        return (ActivityNewJournalBinding)bind(component, view, com.app.storyteller.R.layout.activity_new_journal);
    }
}
