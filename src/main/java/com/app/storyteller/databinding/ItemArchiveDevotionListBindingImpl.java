/*
 * Binds an archive devotion list row by copying a Devotions item's avatar and title, plus a date
 * string, onto views that mapBindings finds. setDate and setItemModel store the value, set a dirty
 * bit under the object lock and request a rebind. executeBindings later takes and clears the bits,
 * then writes only the views whose inputs changed. The constructor ends with invalidateAll, so the
 * first pass fills all three bound views. Views listed in sViewsWithIds are looked up but never
 * written.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsViewModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;

public class ItemArchiveDevotionListBindingImpl extends ItemArchiveDevotionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, each mapped to its slot in the bindings
        // array. Slots 0 to 3 belong to the root and the three bound views, so these take 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvThumbnail, 4);
        sViewsWithIds.put(R.id.ivShop, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
    }

    public ItemArchiveDevotionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 for the root and the bound views, 4 to 6 for the id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArchiveDevotionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot: bindings[1] is the devotion image, [2] the title and [3]
        // the date. Swapping an ImageView slot with a TextView slot throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.clDevotion.setTag(null);
        this.ivDevotion.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes the image, the title and
        // the date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means rebind everything. Both masks in executeBindings, 0x12 and 0x11,
                // include it, so both blocks run.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at its cast.
        if (5 == variableId) {
            setDate((String) variable);
        }
        else if (11 == variableId) {
            setItemModel((Devotions) variable);
        }
        else if (8 == variableId) {
            setIsBought((Boolean) variable);
        }
        else if (16 == variableId) {
            setViewModel((ArchiveDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 is tested only by the tvDate block. The view is updated on the scheduled
            // rebind, not inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItemModel(@Nullable Devotions ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x2 drives both the avatar and the title update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setIsBought(@Nullable Boolean IsBought) {
        // Only stores the value: no dirty bit, property notice or rebind follows, and
        // executeBindings does not read it.
        this.mIsBought = IsBought;
    }
    public void setViewModel(@Nullable ArchiveDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the same lock the setters use. A setter that runs
        // during this pass therefore leaves its bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        com.app.storyteller.ui.dashboard.messages.Devotions itemModel = mItemModel;
        java.lang.String itemModelAvatar = null;
        java.lang.String itemModelTitle = null;

        if ((dirtyFlags & 0x12L) != 0) {

                // A null item leaves avatar and title null, and those nulls are still passed to
                // the adapters below.
                if (itemModel != null) {
                    // read itemModel.avatar
                    itemModelAvatar = itemModel.getAvatar();
                    // read itemModel.title
                    itemModelTitle = itemModel.getTitle();
                }
        }
        // Example: after setItemModel alone the flags are 0x2, and 0x2 & 0x12 is nonzero, so the
        // image and the title are rewritten.
        if ((dirtyFlags & 0x12L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.ivDevotion, itemModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemModelTitle);

        }
        // Example: after setDate alone the flags are 0x1. 0x1 & 0x12 is 0, so the image and title
        // are skipped, while 0x1 & 0x11 is nonzero, so only the date is written.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
