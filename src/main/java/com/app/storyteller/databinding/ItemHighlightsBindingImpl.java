/*
 * Concrete binding for one highlight row that keeps a Devotions model and copies it into two
 * views. The constructor resolves fourteen views into slots, clears the tags of the three found by
 * binding tag, then invalidates. setModel and invalidateAll each set a bit in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later swaps those bits out under the same
 * lock before it touches any view.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;

/**
 * Binds one highlighted devotion card: picture from model.avatar and title from model.title; the adapter sets the rest.
 */
public class ItemHighlightsBindingImpl extends ItemHighlightsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take fixed slots 3 to 13. Slots 0 to 2 hold
        // clDevotion, ivThumbnail and tvTitle, which mapBindings finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnOption, 3);
        sViewsWithIds.put(R.id.circleImageView1, 4);
        sViewsWithIds.put(R.id.circleImageView2, 5);
        sViewsWithIds.put(R.id.circleImageView3, 6);
        sViewsWithIds.put(R.id.circleImageView4, 7);
        sViewsWithIds.put(R.id.clHighlightColor, 8);
        sViewsWithIds.put(R.id.clHighlightColorIndicator, 9);
        sViewsWithIds.put(R.id.cvThumbnail, 10);
        sViewsWithIds.put(R.id.tvDate, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.tvTimeDiff, 13);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2; any
     * non-zero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHighlightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHighlightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so the views change only when setModel or
        // invalidateAll runs.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.clDevotion.setTag(null);
        this.ivThumbnail.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned. mModel is still null at that point, so
        // the first pass hands null to both view setters.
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
        if (14 == variableId) {
            setModel((com.app.storyteller.ui.dashboard.messages.Devotions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored before the bit is set, so the pass requested below reads the new model; a null model
     * is accepted.
     */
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
        // With no observed fields this returns false for every call and never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a setModel that arrives during the view
            // writes sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.messages.Devotions model = mModel;
        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so
        // both views are rewritten. After invalidateAll, 0x2 & 0x3 = 0x2 does the same.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String modelAvatar = model != null ? model.getAvatar() : null;
            com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.ivThumbnail, modelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, model != null ? model.getTitle() : null);
        }
    }
}
