/*
 * Binds a days-journal ViewModel to the days layout: the empty-list flag sets the empty text's
 * visibility, the journal list goes to the RecyclerView through
 * DaysJournalBindingUtils.setDailyList, and the progress flag sets the load-more bar's visibility.
 * Observable changes and a new ViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads just the values they cover and updates just the
 * matching views. Bit 3 (new ViewModel) and bit 4 (full invalidation) are in every view's mask, so
 * either one refreshes all three views.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

/**
 * Binds a ViewModel's empty-list flag, entry list and progress flag to the views of the days
 * layout. Each observable has its own dirty bit, so a change to one refreshes only the views that
 * read it.
 */
public class FragmentDaysBindingImpl extends FragmentDaysBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array holds the swipe container, which is found by its id rather
        // than by a binding tag; the private constructor passes it on to the superclass.
        sViewsWithIds.put(R.id.swipeContainer, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, which the next constructor reads by its casts: 0
        // is the root layout, 1 the RecyclerView, 2 the empty text, 3 the progress bar and 4 the
        // swipe container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches, matching cases 0 to 2 of
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // These views were located by their binding tags, so the tags are cleared once the views
        // are held in fields.
        this.pbLoadMore.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvDays.setTag(null);
        this.tvEmptyList.setTag(null);
        setRootTag(root);
        // Comes last because the rebind it requests reads the view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is in each mask executeBindings tests (0x19, 0x1a, 0x1c), so this one bit
                // rebinds all three views. Assigning it rather than OR-ing drops other pending
                // bits, which bit 4 covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that setViewModel notifies with. Any other id leaves the binding
        // unchanged and returns false.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.journal.fragments.days.DaysJournalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.journal.fragments.days.DaysJournalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three masks, so a new or null ViewModel makes every observable be
            // read again and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
        // emptyList, 1 the journal list and 2 the progress flag. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelJournalObservableList((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.journal.models.Journal>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressbarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyList(androidx.databinding.ObservableBoolean ViewModelEmptyList, int fieldId) {
        // Field id 0 is the data binding library's id for a change of the whole object. Only that
        // id sets bit 0, and returning true asks for a rebind.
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
                    // Only bit 1 is set, so a list change rebinds the RecyclerView and leaves both
                    // visibilities alone.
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
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being set marks mDirtyFlags again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.journal.models.Journal> viewModelJournalObservableList = null;
        int viewModelProgressbarVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelEmptyList = null;
        com.app.storyteller.ui.dashboard.journal.fragments.days.DaysJournalViewModel viewModel = mViewModel;
        int viewModelEmptyListViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelProgressbarVisibility = null;
        boolean viewModelEmptyListGet = false;
        boolean viewModelProgressbarVisibilityGet = false;

        // 0x1f covers bits 0 to 4. For example, a change to emptyList alone gives 0x1, which
        // passes 0x19 but not 0x1a or 0x1c, so only the empty text is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyList
                        viewModelEmptyList = viewModel.getEmptyList();
                    }
                    // Called even with null, so watching moves from a previous ViewModel's
                    // observable to the current one. Slot 0 is the number that onFieldChange later
                    // receives.
                    updateRegistration(0, viewModelEmptyList);

                    if (viewModelEmptyList != null) {
                        // read viewModel.emptyList.get()
                        viewModelEmptyListGet = viewModelEmptyList.get();
                    }

                    if ((dirtyFlags & 0x19L) != 0) {
                        dirtyFlags |= viewModelEmptyListGet ? 0x40L : 0x20L;
                    }
                    // With no ViewModel or no emptyList the flag stays false, so the empty text is
                    // GONE rather than left as it was.
                    viewModelEmptyListViewVISIBLEViewGONE = viewModelEmptyListGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.journalObservableList
                        viewModelJournalObservableList = viewModel.getJournalObservableList();
                    }
                    // The list may be null here, and setDailyList receives it unchanged.
                    updateRegistration(1, viewModelJournalObservableList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressbarVisibility
                        viewModelProgressbarVisibility = viewModel.getProgressbarVisibility();
                    }
                    updateRegistration(2, viewModelProgressbarVisibility);

                    if (viewModelProgressbarVisibility != null) {
                        // read viewModel.progressbarVisibility.get()
                        viewModelProgressbarVisibilityGet = viewModelProgressbarVisibility.get();
                    }

                    if ((dirtyFlags & 0x1cL) != 0) {
                        dirtyFlags |= viewModelProgressbarVisibilityGet ? 0x100L : 0x80L;
                    }
                    viewModelProgressbarVisibilityViewVISIBLEViewGONE = viewModelProgressbarVisibilityGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.pbLoadMore.setVisibility(viewModelProgressbarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Reached when the list, the ViewModel or the full-invalidation bit is dirty; changes
            // the list reports arrive here through bit 1.
            com.app.storyteller.ui.dashboard.journal.fragments.days.DaysJournalBindingUtils.setDailyList(this.rvDays, viewModelJournalObservableList);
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
