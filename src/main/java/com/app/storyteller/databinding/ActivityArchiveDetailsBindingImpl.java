/*
 * Concrete binding that keeps the devotion list, the load-more spinner and the empty-state text in
 * step with ArchiveDetailsViewModel. Three observables of the model and the toolbar each own an
 * observer slot and a dirty bit; their change callbacks set that bit. setViewModel sets bit 0x10
 * and invalidateAll sets 0x20. executeBindings takes and clears the mask, re-reads and
 * re-registers only the fields whose bits (or the model or catch-all bits) are set, then updates
 * the views through the app's binding adapters. Every access to the mask holds the lock on this.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsViewModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;

import java.util.ArrayList;

public class ActivityArchiveDetailsBindingImpl extends ActivityArchiveDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 list, 2 spinner, 3 empty text, and 4 the toolbar binding included
        // into slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_toolbar_with_button"},
            new int[] {4},
            new int[] {R.layout.layout_new_toolbar_with_button});
        // Null because every view is found through the binding slots alone.
        sViewsWithIds = null;
    }
    /**
     * The root view is kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityArchiveDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityArchiveDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots: 0 devotionList, 1 showEmptyState, 2 toolbar, 3 showLoadMore.
        // onFieldChange and the updateRegistration calls rely on this numbering.
        super(bindingComponent, root, 4
            , (com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoadMore.setTag(null);
        this.rvDevotionList.setTag(null);
        this.tvEmptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Catch-all bit 0x20 alone passes every mask in executeBindings (0x31, 0x32, 0x38,
                // 0x30), so a full invalidate refreshes everything.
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
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ArchiveDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ArchiveDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in each of those masks, so a new model re-reads and re-registers
            // all three observables and reaches the toolbar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots report no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevotionList((androidx.databinding.ObservableField<java.util.ArrayList<com.app.storyteller.ui.dashboard.messages.Devotions>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShowLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevotionList(androidx.databinding.ObservableField<java.util.ArrayList<com.app.storyteller.ui.dashboard.messages.Devotions>> ViewModelDevotionList, int fieldId) {
        // set() on ObservableField or ObservableBoolean reports BR._all, so a new value lands here
        // and sets the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyState(androidx.databinding.ObservableBoolean ViewModelShowEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Toolbar bit 0x4 is in no mask below, so a toolbar change only leads to
     * executeBindingsOn(includedToolbar).
     */
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadMore(androidx.databinding.ObservableBoolean ViewModelShowLoadMore, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null: the list stays null, the offset
        // 0 and both flags false.
        java.util.ArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelDevotionList = null;
        boolean viewModelShowLoadMore = false;
        com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsViewModel viewModel = mViewModel;
        int viewModelOffset = 0;
        boolean viewModelShowEmptyState = false;
        ObservableField<ArrayList<Devotions>> viewModelDevotionListField = null;
        ObservableBoolean viewModelShowEmptyStateField = null;
        ObservableBoolean viewModelShowLoadMoreField = null;

        // 0x3b is every bit except the toolbar's 0x4, so when only the toolbar changed no model
        // field is read.
        if ((dirtyFlags & 0x3bL) != 0) {

            // Example: a new list sets only 0x1. 0x1 & 0x31 is nonzero, so the list and offset are
            // re-read. 0x1 & 0x32 and 0x1 & 0x38 are zero, so the empty text and spinner stay
            // untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.devotionList
                    viewModelDevotionListField = viewModel.getDevotionList();
                    // read viewModel.offset
                    viewModelOffset = viewModel.getOffset();
                }
                // Points observer slot 0 at the current field, or drops it when null, so a
                // replaced model no longer notifies through its old field.
                updateRegistration(0, viewModelDevotionListField);

                if (viewModelDevotionListField != null) {
                    // read viewModel.devotionList.get()
                    viewModelDevotionList = viewModelDevotionListField.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmptyState
                    viewModelShowEmptyStateField = viewModel.getShowEmptyState();
                }
                // Same re-registration for slot 1.
                updateRegistration(1, viewModelShowEmptyStateField);

                if (viewModelShowEmptyStateField != null) {
                    // read viewModel.showEmptyState.get()
                    viewModelShowEmptyState = viewModelShowEmptyStateField.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoadMore
                    viewModelShowLoadMoreField = viewModel.getShowLoadMore();
                }
                // Same re-registration for slot 3.
                updateRegistration(3, viewModelShowLoadMoreField);

                if (viewModelShowLoadMoreField != null) {
                    // read viewModel.showLoadMore.get()
                    viewModelShowLoadMore = viewModelShowLoadMoreField.get();
                }
            }
        }
        // The toolbar gets the model only when the model was set (0x10) or everything was
        // invalidated (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.pbLoadMore, viewModelShowLoadMore);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The offset is read with the list under mask 0x31 and always passed with it. It is a
            // plain value with no bit of its own, so an offset change alone triggers nothing.
            com.app.storyteller.ui.dashboard.library.archives.ArchiveListBindingAdapter.setArchiveList(this.rvDevotionList, viewModelDevotionList, viewModelOffset);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.tvEmptyText, viewModelShowEmptyState);
        }
        // The toolbar's bindings run last, after it has received the model above.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.devotionList
        flag 1 (0x2L): viewModel.showEmptyState
        flag 2 (0x4L): includedToolbar
        flag 3 (0x8L): viewModel.showLoadMore
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
