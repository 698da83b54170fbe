/*
 * Binds the devotion list layout and keeps the devotion image in step with two variables: an image
 * value and an end-of-trial flag. Each setter stores its value, raises its own dirty bit, notifies
 * observers and requests a rebind. executeBindings then passes both current values to
 * MessageBindingAdapter.setImageSrc. The remaining views are only mapped into fields for callers
 * to use.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;

public class DevotionListBindingImpl extends DevotionListBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view that has an ID its slot in the 16-slot bindings array. Slots 0 (the
        // root) and 1 (the devotion image) are not listed; the constructor resets their tags after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsSubscribe, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvUnlock, 4);
        sViewsWithIds.put(R.id.llSubscribe, 5);
        sViewsWithIds.put(R.id.tvBodyTitle, 6);
        sViewsWithIds.put(R.id.tvRestore, 7);
        sViewsWithIds.put(R.id.subscriptionBtns, 8);
        sViewsWithIds.put(R.id.tvAnnualSubscription, 9);
        sViewsWithIds.put(R.id.tvAnnualSubscriptionTag, 10);
        sViewsWithIds.put(R.id.tvMonthlySubscription, 11);
        sViewsWithIds.put(R.id.tvGiftSubscription, 12);
        sViewsWithIds.put(R.id.tvDetail, 13);
        sViewsWithIds.put(R.id.guidelineLeft, 14);
        sViewsWithIds.put(R.id.guidelineRight, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public DevotionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indexes 0 to 15, matching the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DevotionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.Button) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // The image and the root are not in sViewsWithIds, so their tags are cleared once they are
        // mapped.
        this.devotionImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 requests a full rebind. It replaces the initial -1L, so only known bits
                // remain.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the end-trial variable and 1 the image variable. Any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (7 == variableId) {
            setEndTrialStatus((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndTrialStatus(@Nullable java.lang.Boolean EndTrialStatus) {
        this.mEndTrialStatus = EndTrialStatus;
        synchronized (this) {
            // Bit 0x1 marks the end-trial flag as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized (this) {
            // Bit 0x2 marks the image as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter called during this pass is
        // picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean endTrialStatus = mEndTrialStatus;
        java.lang.String image = mImage;
        // Mask 0x7 covers all three bits, so changing either variable, or invalidating everything,
        // redraws the image with both values. For example, setImage alone leaves 0x2, and 0x2 &
        // 0x7 = 2, so the call runs. Setters made before a pending pass merge, e.g. 0x1 | 0x2 =
        // 0x3, into a single call.
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null end-trial flag into false, so until setEndTrialStatus is
            // called the adapter receives false.
            com.app.storyteller.ui.dashboard.messages.MessageBindingAdapter.setImageSrc(this.devotionImage, image, androidx.databinding.ViewDataBinding.safeUnbox(endTrialStatus));
        }
    }
}
