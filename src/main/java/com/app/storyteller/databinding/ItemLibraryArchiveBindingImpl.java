/*
 * Concrete year-row binding that keeps one title string. The constructor maps a one-slot array and
 * then invalidates. setTitle, or setVariable with id 15, stores the string, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits under the lock and updates the text
 * if either low bit is set.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a year title row: 0x1 tracks title, 0x2 a full refresh. The root is the text itself.
 */
public class ItemLibraryArchiveBindingImpl extends ItemLibraryArchiveBinding {

    public ItemLibraryArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, the only view is found by its binding tag and placed
        // into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemLibraryArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvYear.setTag(null);
        setRootTag(root);
        // Although mDirtyFlags is declared at the end of the class, its initializer runs before
        // this constructor body, so invalidateAll replaces all ones with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (15 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stored first so the rebind requested below reads the new string; null clears the text on
        // the next pass.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setTitle during the write sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mTitle is read after the lock is released, so a newer value set meanwhile may
            // already show here; its own pending bit still forces a later pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, mTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
