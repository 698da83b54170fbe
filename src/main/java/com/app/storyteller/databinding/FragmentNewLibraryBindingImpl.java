/*
 * Puts the tab strip and pager, found by id, into the base fields and keeps a dirty flag, but no
 * expression reads the view model. setViewModel only stores the reference, with no rebind request
 * or property notification, and executeBindings just clears the flag. In this class only
 * invalidateAll requests a rebind, and the constructor calls it once.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.LibraryViewModel;

/**
 * Binds fragment_new_library. The layout has no expressions; the view model is only stored.
 */
public class FragmentNewLibraryBindingImpl extends FragmentNewLibraryBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. The id lookups fill slots 1 and 2, which the private constructor
        // reads back.
        sViewsWithIds.put(R.id.tabLibraryTabs, 1);
        sViewsWithIds.put(R.id.vpLibraryTabs, 2);
    }

    public FragmentNewLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size covering slots 0 to 2. null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentNewLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings ignores which bits are set.
                mDirtyFlags = 0x1L;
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
        if (16 == variableId) {
            setViewModel((LibraryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LibraryViewModel ViewModel) {
        // No flag is set and nothing is notified, so changing the model never touches the views or
        // makes hasPendingBindings report true.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings report false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
