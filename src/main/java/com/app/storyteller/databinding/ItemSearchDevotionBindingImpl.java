/*
 * Concrete binding for the search result row. It finds the four text views by id and the root by
 * tag, and stores the Devotions model through setModel or setVariable. Pending work is tracked in
 * mDirtyFlags: 0x1 after a new model and 0x2 after invalidateAll. executeBindings takes and zeroes
 * those bits under the object's lock.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;

/**
 * Holds the row's devotion; the adapter sets every text itself, so a pass only clears the flags.
 */
public class ItemSearchDevotionBindingImpl extends ItemSearchDevotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their ids and placed at the given binding indexes. Index
        // 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.tvDevotionBody, 2);
        sViewsWithIds.put(R.id.tvDevotionPrompt, 3);
        sViewsWithIds.put(R.id.tvDevotionTitle, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchDevotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root ConstraintLayout and the four text views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchDevotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The text views were located by id, so only the root's tag is reset here.
        this.clSearchedDevotion.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted. It is also the id that setModel reports through
        // notifyPropertyChanged.
        if (14 == variableId) {
            setModel((com.app.storyteller.ui.dashboard.messages.Devotions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.storyteller.ui.dashboard.messages.Devotions Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Every observed field (local ids 0 to 0) marks the whole binding dirty; executeBindings
     * then rereads all of them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change requests a rebind. With a local
        // field count of 0 passed to super, no field is registered at all.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags is the only effect of this pass, and it is what lets
            // hasPendingBindings report false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.messages.Devotions model = mModel;
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
}
