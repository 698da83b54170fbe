/*
 * Binds the subscriptions screen to a SubscriptionsViewModel by reading three observables from it:
 * a content-visible flag, a list of subscription packages and an error-visible flag. It registers
 * for changes on each of them and pushes their values into the list and text views. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and refreshes only the views whose bits are set. A
 * click on txtErr goes through mCallback12 to _internalCallbackOnClick, which asks the view model
 * to reload.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

public class FragmentSubscriptionsBindingImpl extends FragmentSubscriptionsBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The end-date TextView is found by id into slot 4 and passed to the superclass, but this
        // binding never writes a value to it; slots 1 to 3 are the tagged views below.
        sViewsWithIds.put(R.id.tvSubscriptionEndDate, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 is the root ConstraintLayout, slots 1 to 3
        // are the tagged list and text views, and slot 4 is the end-date view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots; executeBindings uses slots 0 to 2, and
        // onFieldChange dispatches on the same numbers.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the views, so the bound views do not keep them
        // after mapping.
        this.mboundView0.setTag(null);
        this.rvSubscriptionList.setTag(null);
        this.tvSubscriptionTip.setTag(null);
        this.txtErr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Must run after the views and the callback are assigned, because the first
        // executeBindings reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so older bits are dropped; 0x10 alone still runs every
                // block, because the masks 0x19, 0x1a, 0x1c and 0x10 all contain it, and it is the
                // only bit that attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own bits; there is no included layout to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only variable id this layout accepts; any other id leaves the binding
        // unchanged and returns false, so the caller knows it was not consumed.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the masks 0x19, 0x1a and 0x1c, so a new view model causes all three
            // observables to be re-read and re-registered, but the click listener is not set
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0 is
        // showContentBlock, 1 is the subscription list and 2 is showErrorBlock; unknown slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowContentBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSubScriptionListObservable((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage>) object, fieldId);
            case 2 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowContentBlock(androidx.databinding.ObservableBoolean ViewModelShowContentBlock, int fieldId) {
        // Only fieldId 0 marks the slot dirty; a true result tells the caller to schedule a
        // rebind, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubScriptionListObservable(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage> ViewModelSubScriptionListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a change that arrives while
            // the views are updated sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage> viewModelSubScriptionListObservable = null;
        androidx.databinding.ObservableBoolean viewModelShowContentBlock = null;
        com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel viewModel = mViewModel;
        boolean viewModelShowContentBlockGet = false;
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;
        boolean viewModelShowErrorBlockGet = false;

        // 0x1f is any of the five flags; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is showContentBlock (0x1), viewModel (0x8) or full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showContentBlock
                        viewModelShowContentBlock = viewModel.getShowContentBlock();
                    }
                    // Called even when the observable is null (no view model), which drops the
                    // listener on any earlier observable; the visible flag then stays false.
                    updateRegistration(0, viewModelShowContentBlock);


                    if (viewModelShowContentBlock != null) {
                        // read viewModel.showContentBlock.get()
                        viewModelShowContentBlockGet = viewModelShowContentBlock.get();
                    }
            }
            // 0x1a is the list bit (0x2), viewModel (0x8) or full invalidation (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subScriptionListObservable
                        viewModelSubScriptionListObservable = viewModel.getSubScriptionListObservable();
                    }
                    updateRegistration(1, viewModelSubScriptionListObservable);
            }
            // 0x1c is showErrorBlock (0x4), viewModel (0x8) or full invalidation (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showErrorBlock
                        viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                    }
                    updateRegistration(2, viewModelShowErrorBlock);


                    if (viewModelShowErrorBlock != null) {
                        // read viewModel.showErrorBlock.get()
                        viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                    }
            }
        }
        // batch finished
        if ((0x19L & dirtyFlags) != 0) {

            // The list and the tip text share one flag, so they are always shown or hidden
            // together; without a view model both receive false.
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.rvSubscriptionList, viewModelShowContentBlockGet);
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.tvSubscriptionTip, viewModelShowContentBlockGet);
        }
        if ((0x1aL & dirtyFlags) != 0) {

            // The list passed here is null when there is no view model.
            com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionListBindingAdapter.setSubscriptionList(this.rvSubscriptionList, viewModelSubScriptionListObservable);
        }
        if ((0x10L & dirtyFlags) != 0) {

            // Runs only on full invalidation, since mCallback12 is final and never changes.
            this.txtErr.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click while no view model is set does nothing.
            viewModel.reloadData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showContentBlock
        flag 1 (0x2L): viewModel.subScriptionListObservable
        flag 2 (0x4L): viewModel.showErrorBlock
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

}
