package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;

/**
 * Dirty bits: 0x1 emptyList, 0x2 journalObservableList, 0x4 progressbarVisibility, 0x8
 * includedToolbar, 0x10 viewModel, 0x20 full rebind.
 */
public class FragmentJournalListBindingImpl extends FragmentJournalListBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, 0 to 5. The toolbar is included from the root (slot 0), and its binding lands
        // in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_toolbar_with_button"},
            new int[] {5},
            new int[] {R.layout.layout_new_toolbar_with_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // swipeContainer is matched by id instead of by tag, so its tag is never cleared below.
        sViewsWithIds.put(R.id.swipeContainer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentJournalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJournalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the observable slots 0 to 3 in onFieldChange. Slot 3 is the included toolbar
        // itself.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Ties the toolbar's rebinds and pending state to this binding.
        setContainedBinding(this.includedToolbar);
        this.btnAddJournal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoadMore.setTag(null);
        this.rvJournals.setTag(null);
        this.tvEmptyList.setTag(null);
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones starting flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit refreshes all
                // views.
                mDirtyFlags = 0x20L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or the toolbar has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable this layout accepts. Any other id returns false.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.journal.journal_list.JournalListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.journal.journal_list.JournalListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x30 to 0x37, so every derived value is re-read and the toolbar
            // gets the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the toolbar observes with the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true requests a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelJournalObservableList((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.journal.models.Journal>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressbarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyList(androidx.databinding.ObservableBoolean ViewModelEmptyList, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the bit. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJournalObservableList(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.journal.models.Journal> ViewModelJournalObservableList, int fieldId) {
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
        // Sets 0x8, which no mask below tests. The rebind this triggers still reaches the toolbar
        // through executeBindingsOn.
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
        // Flags are copied and cleared under the lock, so changes raised during binding set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.journal.models.Journal> viewModelJournalObservableList = null;
        int viewModelProgressbarVisibilityViewVisibleViewGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyList = false;
        androidx.databinding.ObservableBoolean viewModelEmptyList = null;
        androidx.databinding.ObservableBoolean viewModelProgressbarVisibility = null;
        com.app.storyteller.ui.dashboard.journal.journal_list.JournalListViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyListViewVisibleViewGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressbarVisibility = false;

        // 0x37 = 0x20 | 0x10 | 0x4 | 0x2 | 0x1. A change in the toolbar alone (0x8) reads nothing
        // here.
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emptyList
                            viewModelEmptyList = viewModel.getEmptyList();
                        }
                        // Moves slot 0's listener to the current observable, or to none when
                        // viewModel is null.
                        updateRegistration(0, viewModelEmptyList);


                        // With no view model or no observable, emptyList stays false and the empty
                        // text is GONE.
                        if (viewModelEmptyList != null) {
                            // read viewModel.emptyList.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyList = viewModelEmptyList.get();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyList) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyList) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyListViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.journalObservableList
                            viewModelJournalObservableList = viewModel.getJournalObservableList();
                        }
                        updateRegistration(1, viewModelJournalObservableList);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressbarVisibility
                            viewModelProgressbarVisibility = viewModel.getProgressbarVisibility();
                        }
                        updateRegistration(2, viewModelProgressbarVisibility);


                        // Likewise, a missing observable hides pbLoadMore.
                        if (viewModelProgressbarVisibility != null) {
                            // read viewModel.progressbarVisibility.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelProgressbarVisibility = viewModelProgressbarVisibility.get();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressbarVisibility) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressbarVisibility) ? View.VISIBLE : View.GONE
                    viewModelProgressbarVisibilityViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProgressbarVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // 0x30 covers a full rebind or a new view model. The toolbar receives the same model,
        // which may be null.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAddJournal.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.pbLoadMore.setVisibility(viewModelProgressbarVisibilityViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Re-run on a full rebind, a new view model, or any change to the observable list.
            com.app.storyteller.ui.dashboard.journal.journal_list.JournalListBindingUtils.setYearlyJournalList(this.rvJournals, viewModelJournalObservableList);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvEmptyList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyListViewVisibleViewGone);
        }
        // Runs last, so the toolbar binds with the model set at the top of this pass.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.storyteller.ui.dashboard.journal.journal_list.JournalListViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.addJournal();
        }
    }
}
