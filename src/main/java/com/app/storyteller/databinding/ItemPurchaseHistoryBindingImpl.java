/*
 * Fills one purchase history row from an ArchiveItem: the plan name, the price with a dollar sign
 * in front, and a period built from the item's from and to values. setItemModel stores the item,
 * sets a dirty bit and asks for a rebind. executeBindings later takes and clears the bits under
 * the object's lock and writes all three texts in one pass. The bits in mDirtyFlags are the only
 * state that the setter and the pass share.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.storyteller.ui.dashboard.profile.purchase_history.ArchiveItem;

/**
 * Dirty bits: 0x1 itemModel replaced, 0x2 full rebind.
 */
public class ItemPurchaseHistoryBindingImpl extends ItemPurchaseHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is built. The
     * constructor's invalidateAll then narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at index 0 and the three text views. All are found by
        // tag, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvPlan.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is dropped. Nothing is lost,
                // because the 0x3 mask in executeBindings treats the full bit like a model change.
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
        // Any other id returns false, so the caller learns the layout has no such variable. A
        // value that is not an ArchiveItem under id 11 fails the cast.
        if (11 == variableId) {
            setItemModel((ArchiveItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ArchiveItem ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Snapshot and clear happen together under the lock. A setter that runs during the
            // pass therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArchiveItem itemModel = mItemModel;
        String plan = null;
        String price = null;
        String period = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With no item, all three strings stay null and the views are cleared. For
                // example, price 9.99, from A and to B show as "$9.99" and "A - B".
                if (itemModel != null) {
                    // "@{itemModel.plan}", "@{`$` + itemModel.price}", "@{itemModel.from + ` - ` + itemModel.to}"
                    plan = itemModel.getPlan();
                    price = "$" + itemModel.getPrice();
                    period = itemModel.getFrom() + " - " + itemModel.getTo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlan, plan);
            TextViewBindingAdapter.setText(this.tvPrice, price);
            TextViewBindingAdapter.setText(this.tvPeriod, period);
        }
    }
}
