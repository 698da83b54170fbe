/*
 * Binds the week-detail screen to a WeeksJournalViewModel, driving the visibility of the
 * empty-list text and the progress bar, the weeks RecyclerView contents, and the included
 * toolbar's view model. Three observables from the view model use registration slots 0 to 2, and
 * the included toolbar reports through slot 3. Setters and change callbacks set bits in
 * mDirtyFlags; executeBindings snapshots and clears them, reads only the observables whose masks
 * match, updates the views and then runs the toolbar's pending bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed on to the toolbar binding.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

public class FragmentWeekDetailBindingImpl extends FragmentWeekDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 is the size of the bindings array; slot 0, the root, holds the include of the toolbar
        // layout, which lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_toolbar_with_button"},
            new int[] {4},
            new int[] {com.app.storyteller.R.layout.layout_new_toolbar_with_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // The swipe container is found by id into slot 5 and handed to the superclass, but
        // executeBindings never writes to it.
        sViewsWithIds.put(R.id.swipeContainer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWeekDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWeekDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 registration slots: 0 to 2 for the view model's observables and 3 for the included
        // toolbar binding.
        super(bindingComponent, root, 4
            , (com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the container of the toolbar binding; the toolbar's pending bindings
        // are then run from executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate the views; the swipe container keeps its own tag because
        // it was found by id.
        this.mboundView0.setTag(null);
        this.pbLoadMore.setTag(null);
        this.rvWeeks.setTag(null);
        this.tvEmptyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 runs every block, since the masks 0x31, 0x32, 0x34 and 0x30 all contain it;
                // the toolbar is invalidated too, so it also redraws fully.
                mDirtyFlags = 0x20L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar may have pending work even when this binding's own bits are all clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.journal.fragments.weeks.WeeksJournalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.journal.fragments.weeks.WeeksJournalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in 0x31, 0x32, 0x34 and 0x30, so a new view model re-reads all three
            // observables and is also handed to the toolbar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding, so both start and stop
        // observing together.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelJournalObservableList((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.journal.models.Week>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressbarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                // Toolbar changes set bit 0x8, which no block in executeBindings tests, so no view
                // in this layout is refreshed by it alone.
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyList(androidx.databinding.ObservableBoolean ViewModelEmptyList, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true tells the caller to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJournalObservableList(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.journal.models.Week> ViewModelJournalObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressbarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressbarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so changes that arrive while the views are
            // updated set bits for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelProgressbarVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelProgressbarVisibility = null;
        boolean viewModelProgressbarVisibilityGet = false;
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.journal.models.Week> viewModelJournalObservableList = null;
        int viewModelEmptyListViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelEmptyList = null;
        boolean viewModelEmptyListGet = false;
        com.app.storyteller.ui.dashboard.journal.fragments.weeks.WeeksJournalViewModel viewModel = mViewModel;

        // 0x37 covers bits 0x1, 0x2, 0x4, 0x10 and 0x20; the toolbar bit 0x8 is left out, so a
        // toolbar-only change skips all the reads here.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is emptyList (0x1), viewModel (0x10) or full invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyList
                        viewModelEmptyList = viewModel.getEmptyList();
                    }
                    // Registering null when there is no view model drops the listener on any
                    // earlier observable.
                    updateRegistration(0, viewModelEmptyList);


                    if (viewModelEmptyList != null) {
                        // read viewModel.emptyList.get()
                        viewModelEmptyListGet = viewModelEmptyList.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelEmptyListGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.emptyList.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyListViewVISIBLEViewGONE = ((viewModelEmptyListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 is journalObservableList (0x2), viewModel or full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.journalObservableList
                        viewModelJournalObservableList = viewModel.getJournalObservableList();
                    }
                    updateRegistration(1, viewModelJournalObservableList);
            }
            // 0x34 is progressbarVisibility (0x4), viewModel or full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.progressbarVisibility
                        viewModelProgressbarVisibility = viewModel.getProgressbarVisibility();
                    }
                    updateRegistration(2, viewModelProgressbarVisibility);


                    if (viewModelProgressbarVisibility != null) {
                        // read viewModel.progressbarVisibility.get()
                        viewModelProgressbarVisibilityGet = viewModelProgressbarVisibility.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelProgressbarVisibilityGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.progressbarVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelProgressbarVisibilityViewVISIBLEViewGONE = ((viewModelProgressbarVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 means the view model changed or everything was invalidated; the toolbar then
            // receives the same model, which may be null.
            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.pbLoadMore.setVisibility(viewModelProgressbarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives a null list when there is no view model.
            com.app.storyteller.ui.dashboard.journal.fragments.weeks.WeeksJournalBindingUtils.setWeeklyList(this.rvWeeks, viewModelJournalObservableList);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvEmptyList.setVisibility(viewModelEmptyListViewVISIBLEViewGONE);
        }
        // Runs last, so the toolbar binds against the view model that was just set.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyList
        flag 1 (0x2L): viewModel.journalObservableList
        flag 2 (0x4L): viewModel.progressbarVisibility
        flag 3 (0x8L): includedToolbar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.emptyList.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.emptyList.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.progressbarVisibility.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.progressbarVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

}
