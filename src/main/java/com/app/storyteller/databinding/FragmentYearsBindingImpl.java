/*
 * Connects a YearsJournalViewModel to the yearly journal screen, made of a progress bar, a
 * RecyclerView of YearlyJournalInfo items and an empty-list TextView inside a ConstraintLayout
 * root. A new view model or a change in one of its three observables records a bit in mDirtyFlags
 * and schedules a rebind. executeBindings then swaps those bits out, re-reads just the affected
 * values, refreshes listener registrations and updates the views they drive. Slots 0, 1 and 2
 * stand for the empty-list flag, the yearly list and the progress-bar flag in both
 * updateRegistration and onFieldChange.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

public class FragmentYearsBindingImpl extends FragmentYearsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The swipe container is the one view found by id, stored in slot 4 of a five-slot array;
        // slots 0 to 3 supply the views cast in the private constructor.
        sViewsWithIds.put(R.id.swipeContainer, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentYearsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentYearsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching slot ids 0 to 2 used when registering
        // listeners.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // These views were located through their tags by mapBindings; the tags are reset once the
        // fields hold the views.
        this.pbLoadMore.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvYears.setTag(null);
        this.tvEmptyList.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last ensures the first binding pass populates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x10 is enough to refresh everything, since 0x10 lies inside
                // each of the masks 0x19, 0x1a and 0x1c.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16, the viewModel, is accepted; any other id returns false without side
        // effects.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.journal.fragments.year.YearsJournalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.journal.fragments.year.YearsJournalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 sits in every mask, so replacing the view model makes the next pass re-read
            // all three observables and register against the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the first argument of updateRegistration, because each case
        // casts the object to the type held in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelJournalObservableList((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.journal.models.YearlyJournalInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressbarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyList(androidx.databinding.ObservableBoolean ViewModelEmptyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJournalObservableList(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.journal.models.YearlyJournalInfo> ViewModelJournalObservableList, int fieldId) {
        // A whole-value change (fieldId 0) of the list sets flag 1; any other fieldId is ignored
        // and returns false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock lets changes that land during the view
            // updates mark a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressbarVisibilityViewVISIBLEViewGONE = 0;
        com.app.storyteller.ui.dashboard.journal.fragments.year.YearsJournalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.journal.models.YearlyJournalInfo> viewModelJournalObservableList = null;
        int viewModelEmptyListViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelEmptyList = null;
        androidx.databinding.ObservableBoolean viewModelProgressbarVisibility = null;
        boolean viewModelEmptyListGet = false;
        boolean viewModelProgressbarVisibilityGet = false;

        // 0x1f covers flags 0 to 4; when none is set no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyList
                        viewModelEmptyList = viewModel.getEmptyList();
                    }
                    updateRegistration(0, viewModelEmptyList);

                    if (viewModelEmptyList != null) {
                        // read viewModel.emptyList.get()
                        viewModelEmptyListGet = viewModelEmptyList.get();
                    }

                    if ((dirtyFlags & 0x19L) != 0) {
                        dirtyFlags |= viewModelEmptyListGet ? 0x40L : 0x20L;
                    }
                    viewModelEmptyListViewVISIBLEViewGONE = viewModelEmptyListGet ? View.VISIBLE : View.GONE;
            }
            // Example: a change to the yearly list gives dirtyFlags 0x2; 0x2 & 0x1a is nonzero but
            // 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the list is re-read and handed to the
            // RecyclerView.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.journalObservableList
                        viewModelJournalObservableList = viewModel.getJournalObservableList();
                    }
                    updateRegistration(1, viewModelJournalObservableList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressbarVisibility
                        viewModelProgressbarVisibility = viewModel.getProgressbarVisibility();
                    }
                    // Registering the current observable, or null when the view model is null,
                    // keeps slot 2 listening to whatever the progress bar now depends on.
                    updateRegistration(2, viewModelProgressbarVisibility);

                    if (viewModelProgressbarVisibility != null) {
                        // read viewModel.progressbarVisibility.get()
                        viewModelProgressbarVisibilityGet = viewModelProgressbarVisibility.get();
                    }

                    if ((dirtyFlags & 0x1cL) != 0) {
                        dirtyFlags |= viewModelProgressbarVisibilityGet ? 0x100L : 0x80L;
                    }
                    // A false or missing value maps to GONE, so the progress bar collapses instead
                    // of leaving blank space.
                    viewModelProgressbarVisibilityViewVISIBLEViewGONE = viewModelProgressbarVisibilityGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.pbLoadMore.setVisibility(viewModelProgressbarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setYearlyList receives the RecyclerView and the list, which is null when no view
            // model is set.
            com.app.storyteller.ui.dashboard.journal.fragments.year.YearsJournalBindingUtils.setYearlyList(this.rvYears, viewModelJournalObservableList);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvEmptyList.setVisibility(viewModelEmptyListViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyList
        flag 1 (0x2L): viewModel.journalObservableList
        flag 2 (0x4L): viewModel.progressbarVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.emptyList.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.emptyList.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.progressbarVisibility.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.progressbarVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
