/*
 * Binds a devotion card: the item's avatar goes into the image through
 * CommonBindingUtils.setImageSrc, and the date string goes into the date text. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings takes the bits under the
 * object's lock and runs only the branches whose mask they hit.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;

/**
 * Binds one series devotion card: the picture from the item (0x2), the heading text (0x1);
 * 0x8 is a full refresh. The view model is only stored.
 */
public class ItemSeriesDevotionListBindingImpl extends ItemSeriesDevotionListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id. The root, image and date text at indexes 0 to 2
        // are found by tag.
        sViewsWithIds.put(R.id.cvThumbnail, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
    }

    public ItemSeriesDevotionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSeriesDevotionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.clDevotion.setTag(null);
        this.ivDevotion.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks in executeBindings, so a full refresh reloads the image and
                // the date together.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (5 == variableId) {
            setDate((String) variable);
        }
        else if (11 == variableId) {
            setItemModel((Devotions) variable);
        }
        else if (16 == variableId) {
            setViewModel((SeriesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable Devotions ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SeriesDetailsViewModel ViewModel) {
        // No bit is set and no rebind is requested. A new view model therefore changes nothing on
        // screen until some other setter triggers a pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local count 0), so this has nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Devotions itemModel = mItemModel;
        // 0xa means 0x2 or 0x8: a new item or a full refresh. For example, setDate alone leaves
        // 0x1, which misses this mask, so the image is not reloaded. A null item passes a null
        // source.
        if ((dirtyFlags & 0xaL) != 0) {
            com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.ivDevotion, itemModel != null ? itemModel.getAvatar() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 means 0x1 or 0x8, so only a new date or a full refresh rewrites the text. The
            // text comes from mDate, not from the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, mDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
