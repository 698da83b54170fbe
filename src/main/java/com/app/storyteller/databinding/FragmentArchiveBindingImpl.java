/*
 * Keeps rvLibraryArchiveList showing the view model's ObservableArrayList. A call to setViewModel
 * or a change to that list sets a dirty bit, and executeBindings then rereads the list, registers
 * it as observed slot 0 and passes it to ArchiveListBindingAdapter.setLibraryArchiveList. The
 * setters, onFieldChange and executeBindings share the flag word mDirtyFlags and guard it with
 * this object's lock.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.archives.ArchiveViewModel;

/**
 * Binds fragment_archive: 0x1 tracks archiveList, 0x2 the view model, 0x4 a full refresh.
 */
public class FragmentArchiveBindingImpl extends FragmentArchiveBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 2);
        sViewsWithIds.put(R.id.tvEmptyList, 3);
    }

    public FragmentArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the RecyclerView and 2 and 3 come from the id map; the
        // layout has no includes, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.rvLibraryArchiveList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, 0x4, which still falls within the 0x7 mask in
                // executeBindings, so the list is reread.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 16 is the only variable id accepted; any other id returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((ArchiveViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ArchiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a fresh binding at 0x4 becomes 0x6, and the next pass binds once and clears
            // the flags to 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported for slot 0 with field id 0 counts; returning true lets the base
        // class schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        ObservableArrayList<Object> viewModelArchiveList = null;
        // Any of the three bits triggers the same full pass, so a list change costs as much as a
        // new model.
        if ((dirtyFlags & 0x7L) != 0) {
            if (mViewModel != null) {
                // With no view model the list stays null, so both the registration and the adapter
                // receive null.
                viewModelArchiveList = mViewModel.getArchiveList();
            }
            // Moves observation from any previously registered list to this one, so edits to a
            // replaced list no longer trigger rebinds.
            updateRegistration(0, viewModelArchiveList);
            // The list is handed to the adapter method on every pass, even when only its contents
            // changed.
            com.app.storyteller.ui.dashboard.library.archives.ArchiveListBindingAdapter.setLibraryArchiveList(this.rvLibraryArchiveList, viewModelArchiveList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
