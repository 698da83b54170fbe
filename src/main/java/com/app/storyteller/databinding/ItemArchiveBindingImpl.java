/*
 * Concrete binding for the archive list item that pushes the avatar URL into the round avatar
 * image and the date string into the month text. setDate and setAvatar each record a dirty bit and
 * request a rebind. executeBindings takes and clears the bits and updates only the views whose
 * inputs changed. No observables are registered, so only those setters and invalidateAll drive
 * updates.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;

public class ItemArchiveBindingImpl extends ItemArchiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The category layout and the arrow are captured by id into slots 3 and 4, since no
        // expression binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clArchiveCategory, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
    }
    /**
     * Bits: 0x1 date, 0x4 avatar, 0x8 full invalidation. The starting value of -1 is narrowed to
     * 0x8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDevotionAvatar.setTag(null);
        this.llArchiveItem.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 5, 10 and 2 are date, isPurchased and avatar; any other id returns false.
        if (5 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setIsPurchased((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsPurchased(@Nullable java.lang.Boolean IsPurchased) {
        // Only stores the value: no bit is set, no rebind is requested, and executeBindings never
        // reads it.
        this.mIsPurchased = IsPurchased;
    }
    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read once after the flags are taken, so a setter that runs during the
        // pass takes effect in the next one.
        java.lang.String date = mDate;
        java.lang.String avatar = mAvatar;

        // 0xc is avatar or full invalidation. Example: setAvatar alone leaves 0x4, which passes
        // this test but fails the 0x9 date test, so only the image is updated.
        if ((dirtyFlags & 0xcL) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.ivDevotionAvatar, avatar);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, date);
        }
    }
}
