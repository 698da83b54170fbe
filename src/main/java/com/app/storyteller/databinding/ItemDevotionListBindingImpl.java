package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;

/**
 * Same binding as the archive row, except the view model is a `FavoritesViewModel` and the layout
 * has no `ivShop`.
 */
public class ItemDevotionListBindingImpl extends ItemDevotionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two id-only views take slots 4 and 5, so this layout needs 6 slots, not 7.
        sViewsWithIds.put(R.id.cvThumbnail, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
    }

    public ItemDevotionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must stay one more than the highest slot index, which here is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDevotionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags of the four bound views before the root binding tag is set.
        this.clDevotion.setTag(null);
        this.ivDevotion.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-dirty bit, which both masks below include, so the first pass
                // writes image, title and date.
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
        // The ids match the archive row's. Unknown ids return false.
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
            setViewModel((FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItemModel(@Nullable Devotions ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Stored only, with no dirty bit or rebind, so these two values never reach the views through
     * this class.
     */
    public void setIsBought(@Nullable Boolean IsBought) {
        this.mIsBought = IsBought;
    }
    public void setViewModel(@Nullable FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so concurrent setter bits are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        com.app.storyteller.ui.dashboard.messages.Devotions itemModel = mItemModel;
        java.lang.String itemModelAvatar = null;
        java.lang.String itemModelTitle = null;

        // 0x12 covers item-model changes and full rebinds. A null model writes null avatar and
        // title.
        if ((dirtyFlags & 0x12L) != 0) {

                if (itemModel != null) {
                    // read itemModel.avatar
                    itemModelAvatar = itemModel.getAvatar();
                    // read itemModel.title
                    itemModelTitle = itemModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.ivDevotion, itemModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemModelTitle);

        }
        // 0x11 covers date changes and full rebinds.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
