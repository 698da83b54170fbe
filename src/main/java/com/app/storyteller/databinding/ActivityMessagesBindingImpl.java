/*
 * Binds the messages screen to a MessagesViewModel, keeping its toolbar buttons, masks, pager and
 * error text in step with the view model's observable fields. Bits in mDirtyFlags record what
 * changed: setViewModel, invalidateAll and the onChange handlers set them under a lock, and
 * executeBindings takes a snapshot, clears them, and updates only the views whose masks match. Two
 * included bottom-sheet bindings are carried along: they are invalidated, given the lifecycle
 * owner and executed together with this binding, and the detail sheet also receives the view
 * model. Button clicks arrive through _internalCallbackOnClick, which forwards each one to the
 * view model by source id.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;

public class ActivityMessagesBindingImpl extends ActivityMessagesBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    /**
     * Records which bound views host included layouts, so mapBindings can place each included
     * binding at its own index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 17 binding slots that mapBindings fills in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The container at index 9 hosts the message detail sheet, and its binding is stored at
        // index 11.
        sIncludes.setIncludes(9, 
            new String[] {"layout_message_detail_bottom_sheet"},
            new int[] {11},
            new int[] {com.app.storyteller.R.layout.layout_message_detail_bottom_sheet});
        // The container at index 10 hosts the appearance sheet, and its binding is stored at index
        // 12.
        sIncludes.setIncludes(10, 
            new String[] {"layout_appearance_bottom_sheet"},
            new int[] {12},
            new int[] {com.app.storyteller.R.layout.layout_appearance_bottom_sheet});
        // Views found by resource id instead of by tag take the four slots after the included
        // bindings, indexes 13 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 13);
        sViewsWithIds.put(R.id.guidelineEnd, 14);
        sViewsWithIds.put(R.id.guidelineTop, 15);
        sViewsWithIds.put(R.id.guidelineBottom, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView10;
    /**
     * Hosts the message detail sheet, and executeBindings shows or hides it together with the
     * toolbar buttons.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Created once in the constructor; a new view model does not replace them, because each click
     * reads mViewModel at the moment it happens.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Maps the inflated hierarchy into a 17-entry array, with tagged views at 0 to 10, included
     * bindings at 11 and 12, and guidelines at 13 to 16.
     */
    public ActivityMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable slots, matching localFieldId 0 to 5 in
     * onFieldChange and the ids given to updateRegistration.
     */
    private ActivityMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.app.storyteller.databinding.LayoutAppearanceBottomSheetBinding) bindings[12]
            , (com.app.storyteller.databinding.LayoutMessageDetailBottomSheetBinding) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Ties each included sheet binding to this one as its container.
        setContainedBinding(this.appearanceSheet);
        setContainedBinding(this.bottomSheet);
        // Clears the tags on the bound views now that they have been mapped into the bindings
        // array.
        this.btnShare.setTag(null);
        this.ibBack.setTag(null);
        this.ibBookmark.setTag(null);
        this.ibDownload.setTag(null);
        this.ivMask.setTag(null);
        this.ivTopGradientMask.setTag(null);
        this.mainView.setTag(null);
        this.mboundView10 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.messageViewPager.setTag(null);
        this.txtErr.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback33 = new com.app.storyteller.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 back, 2 bookmark, 3 download, 4 share, 5 error text; executeBindings
        // attaches each listener to the matching view, and _internalCallbackOnClick switches on
        // the same id.
        mCallback30 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.app.storyteller.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.app.storyteller.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings pass bind every view and attach the click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in; every mask tested in executeBindings contains 0x80,
     * so any other bits would be redundant. Both sheets are invalidated as well, so the next pass
     * rebuilds them too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        bottomSheet.invalidateAll();
        appearanceSheet.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either included sheet still has a change waiting; this binding's
     * own flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (appearanceSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted, for the view model; any other id leaves state unchanged and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.messages.MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is part of every view-model mask but not the 0x80-only mask, so all
     * view-model reads and registrations are redone but the click listeners are not attached
     * again.
     */
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.messages.MessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Forwarded so the included sheets observe with the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
        appearanceSheet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observable slot localFieldId to its handler; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((com.app.storyteller.databinding.LayoutMessageDetailBottomSheetBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMenuVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNewDevotionList((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions>) object, fieldId);
            case 3 :
                return onChangeAppearanceSheet((com.app.storyteller.databinding.LayoutAppearanceBottomSheetBinding) object, fieldId);
            case 4 :
                return onChangeViewModelShowDevotionList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows the same rule: only a change reported with fieldId 0 sets its bit and
     * returns true to request a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeBottomSheet(com.app.storyteller.databinding.LayoutMessageDetailBottomSheetBinding BottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuVisibility(androidx.databinding.ObservableBoolean ViewModelMenuVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewDevotionList(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> ViewModelNewDevotionList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppearanceSheet(com.app.storyteller.databinding.LayoutAppearanceBottomSheetBinding AppearanceSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDevotionList(androidx.databinding.ObservableBoolean ViewModelShowDevotionList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes to the views, then runs the two sheet bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.messages.MessagesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelNewDevotionList = null;
        androidx.databinding.ObservableBoolean viewModelShowDevotionList = null;
        int viewModelMenuVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelShowErrorBlockGet = false;
        boolean viewModelShowDevotionListGet = false;
        androidx.databinding.ObservableBoolean viewModelMenuVisibility = null;
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;
        boolean viewModelMenuVisibilityGet = false;

        // 0xf6 covers all the view-model bits plus invalidate-all; the sheet bits 0x1 and 0x8 are
        // not part of it.
        if ((dirtyFlags & 0xf6L) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {
                // With a null view model every observable stays null, so the booleans stay false
                // and visibility falls back to GONE; calling updateRegistration with null drops
                // whatever was registered in that slot before.
                if (viewModel != null) {
                    // read viewModel.menuVisibility
                    viewModelMenuVisibility = viewModel.getMenuVisibility();
                }
                updateRegistration(1, viewModelMenuVisibility);
                if(viewModelMenuVisibility != null) {
                    // read viewModel.menuVisibility.get()
                    viewModelMenuVisibilityGet = viewModelMenuVisibility.get();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelMenuVisibilityGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.menuVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelMenuVisibilityViewVISIBLEViewGONE = ((viewModelMenuVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The list is re-read when its contents change, when the view model is replaced, or on
            // a full invalidation.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newDevotionList
                    viewModelNewDevotionList = viewModel.getNewDevotionList();
                }
                updateRegistration(2, viewModelNewDevotionList);
            }
            // showDevotionList and showErrorBlock are read the same way, each in its own slot, 4
            // and 5.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showDevotionList
                    viewModelShowDevotionList = viewModel.getShowDevotionList();
                }
                updateRegistration(4, viewModelShowDevotionList);
                if(viewModelShowDevotionList != null) {
                    // read viewModel.showDevotionList.get()
                    viewModelShowDevotionListGet = viewModelShowDevotionList.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showErrorBlock
                    viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                }
                updateRegistration(5, viewModelShowErrorBlock);
                if(viewModelShowErrorBlock != null) {
                    // read viewModel.showErrorBlock.get()
                    viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                }
            }
        }
        // Example: when menuVisibility.get() is false, the value is View.GONE, which hides the
        // toolbar buttons, both masks and the detail sheet container in one pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.btnShare.setVisibility(viewModelMenuVisibilityViewVISIBLEViewGONE);
            this.ibBack.setVisibility(viewModelMenuVisibilityViewVISIBLEViewGONE);
            this.ibBookmark.setVisibility(viewModelMenuVisibilityViewVISIBLEViewGONE);
            this.ibDownload.setVisibility(viewModelMenuVisibilityViewVISIBLEViewGONE);
            this.ivMask.setVisibility(viewModelMenuVisibilityViewVISIBLEViewGONE);
            this.ivTopGradientMask.setVisibility(viewModelMenuVisibilityViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelMenuVisibilityViewVISIBLEViewGONE);
        }
        // Hands the detail sheet the view model only when the view model is replaced or everything
        // is invalidated, not when one of its fields changes.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.bottomSheet.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.messageViewPager, viewModelShowDevotionListGet);
        }
        // The list and the view model both go to MessageBindingAdapter.setDevotionList, which
        // receives null for both if there is no view model.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.app.storyteller.ui.dashboard.messages.MessageBindingAdapter.setDevotionList(this.messageViewPager, viewModelNewDevotionList, viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
        // Runs only on a full invalidation, so the listeners are attached once after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnShare.setOnClickListener(mCallback33);
            this.ibBack.setOnClickListener(mCallback30);
            this.ibBookmark.setOnClickListener(mCallback31);
            this.ibDownload.setOnClickListener(mCallback32);
            this.txtErr.setOnClickListener(mCallback34);
        }
        // Runs after the detail sheet has received the view model above, so its own pass sees the
        // current one.
        executeBindingsOn(bottomSheet);
        executeBindingsOn(appearanceSheet);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.storyteller.ui.dashboard.messages.MessagesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the click happens; with no view model set, the click does
        // nothing, and an unknown sourceId is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.backPressed();
                }
                break;
            }
            // Source id 5 comes from the error text, so tapping the error message asks the view
            // model to reload.
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.reloadData();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.downloadImage();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addUpdateFavourite();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSharedClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): viewModel.menuVisibility
        flag 2 (0x4L): viewModel.newDevotionList
        flag 3 (0x8L): appearanceSheet
        flag 4 (0x10L): viewModel.showDevotionList
        flag 5 (0x20L): viewModel.showErrorBlock
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.menuVisibility.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.menuVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
