/*
 * Keeps the shop archive screen in step with ShopArchiveViewModel. Four observables of the view
 * model are registered in slots 0 to 3, and each change ORs its own bit into mDirtyFlags and
 * requests a rebind. executeBindings takes the bits and re-reads only the observables whose own
 * bit, or the view model or full-rebind bits 0x30, are set. It then writes the archive type to the
 * popup button, the list to the recycler, and visibility and text to the error view. A tap on the
 * error view calls reloadData on the current view model.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds ShopArchiveViewModel to the shop archives screen: the selected type on the popup button,
 * the archive list, and the error text (shown with showErrorBlock, tap reloads).
 */
public class FragmentShopArchiveBindingImpl extends FragmentShopArchiveBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no lookups by id, so all four views are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentShopArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: 0 root, 1 popup button, 2 list, 3 error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShopArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observables: selectedArchiveType, archiveListObservable, showErrorBlock, errText.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.btnPopup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvShopArchiveList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 makes every block in executeBindings run, including the one that attaches
                // the click listener.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the data binding id of viewModel; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 re-reads all four observables from the new view model but does not reattach the
            // listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot owns one dirty bit: slot n sets 1 << n.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
            // Zeroing inside the lock keeps a change reported during binding for the next pass.
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedArchiveType = null;
        java.lang.String viewModelSelectedArchiveTypeGet = null;
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.shop.shop_archives.Archive> viewModelArchiveListObservable = null;
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;
        boolean viewModelShowErrorBlockGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrText = null;
        java.lang.String viewModelErrTextGet = null;

        // 0x30 = a new view model or a full rebind: every value is read again.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedArchiveType
                viewModelSelectedArchiveType = viewModel.getSelectedArchiveType();
            }
            // Registering null when there is no view model drops the listener on the previous
            // observable, and the button text becomes null.
            updateRegistration(0, viewModelSelectedArchiveType);
            if (viewModelSelectedArchiveType != null) {
                viewModelSelectedArchiveTypeGet = viewModelSelectedArchiveType.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.archiveListObservable
                viewModelArchiveListObservable = viewModel.getArchiveListObservable();
            }
            updateRegistration(1, viewModelArchiveListObservable);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // read viewModel.showErrorBlock
                viewModelShowErrorBlock = viewModel.getShowErrorBlock();
            }
            updateRegistration(2, viewModelShowErrorBlock);
            if (viewModelShowErrorBlock != null) {
                viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                // read viewModel.errText
                viewModelErrText = viewModel.getErrText();
            }
            updateRegistration(3, viewModelErrText);
            if (viewModelErrText != null) {
                viewModelErrTextGet = viewModelErrText.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPopup, viewModelSelectedArchiveTypeGet);
        }
        // When the list is null the adapter is not called, so the recycler keeps whatever it
        // showed before.
        if ((dirtyFlags & 0x32L) != 0 && viewModelArchiveListObservable != null) {
            com.app.storyteller.ui.dashboard.shop.shop_archives.SeriesListBindingAdapter.setSeriesList(this.rvShopArchiveList, viewModelArchiveListObservable);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // showErrorBlock defaults to false, so the error text is hidden while there is no view
            // model.
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.mboundView3, viewModelShowErrorBlockGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelErrTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set once per full rebind. The listener reads mViewModel at tap time, so swapping the
            // view model does not need it again.
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // A tap with no view model does nothing.
            viewModel.reloadData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedArchiveType
        flag 1 (0x2L): viewModel.archiveListObservable
        flag 2 (0x4L): viewModel.showErrorBlock
        flag 3 (0x8L): viewModel.errText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
