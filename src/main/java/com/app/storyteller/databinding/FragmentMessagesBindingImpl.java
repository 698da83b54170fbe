/*
 * Binds the messages screen layout to a MessagesViewModel and a DevotionDetailViewModel, and keeps
 * the views in step with four observable fields of the messages view model. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the object lock and updates just the views whose masks match. The detail
 * view model goes to an included bottom-sheet binding, which is rebound at the end of each pass.
 * Clicks on three views come back through _internalCallbackOnClick as download, share and reload
 * calls on the messages view model.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;

public class FragmentMessagesBindingImpl extends FragmentMessagesBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at bindings slot 8 hosts the bottom-sheet layout, and that layout's own binding
        // object is placed in slot 9 of the 15-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(8, 
            new String[] {"layout_devotion_detail_bottom_sheet"},
            new int[] {9},
            new int[] {R.layout.layout_devotion_detail_bottom_sheet});
        // Views that carry an id but no expression are mapped to the tail slots 10 to 14, so
        // mapBindings can still place them in the array the private constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopGradientMask, 10);
        sViewsWithIds.put(R.id.guidelineStart, 11);
        sViewsWithIds.put(R.id.guidelineEnd, 12);
        sViewsWithIds.put(R.id.guidelineTop, 13);
        sViewsWithIds.put(R.id.guidelineBottom, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView8;
    /**
     * Child binding for the included bottom sheet. This binding forwards invalidation, pending
     * checks, the lifecycle owner and the detail view model to it.
     */
    @NonNull
    private final com.app.storyteller.databinding.LayoutDevotionDetailBottomSheetBinding mboundView81;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills a 15-entry array using the include and id
     * tables above; the private constructor then unpacks it by index.
     */
    public FragmentMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots used by updateRegistration in
        // executeBindings. Each cast index must match the slot mapBindings assigned to that view.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each bound view carried for mapBindings once the view has been located.
        this.btnShare.setTag(null);
        this.ibBack.setTag(null);
        this.ibBookmark.setTag(null);
        this.ibDownload.setTag(null);
        this.ivMask.setTag(null);
        this.mainView.setTag(null);
        this.mboundView8 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.app.storyteller.databinding.LayoutDevotionDetailBottomSheetBinding) bindings[9];
        // Registers the bottom-sheet binding as nested inside this one.
        setContainedBinding(this.mboundView81);
        this.messageViewPager.setTag(null);
        this.txtErr.setTag(null);
        // Tags the root with this binding so a later lookup on the same root view finds it.
        setRootTag(root);
        // listeners
        mCallback37 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        // The integer given to each listener is the source id handed back to
        // _internalCallbackOnClick: 1 runs download, 2 runs share and 3 runs reload.
        mCallback38 = new com.app.storyteller.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, in which listeners, visibilities and the child view model
        // are all applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. The full-refresh bit 0x80 is in
                // every mask in executeBindings, so the next pass recomputes every view. This also
                // overwrites the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        // The bottom sheet keeps its own flags, so it must be invalidated separately.
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any own bit is set or the child still has work. The check runs
        // under the same lock the change callbacks use to set bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 16 and 6 route to the three setters. Any other id returns false, so a caller can
        // tell the variable is not part of this layout. A value of the wrong type fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setDashBoardViewModel((com.app.storyteller.ui.dashboard.DashboardViewModel) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.messages.MessagesViewModel) variable);
        }
        else if (6 == variableId) {
            setDevotionDetailViewModel((com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashBoardViewModel(@Nullable com.app.storyteller.ui.dashboard.DashboardViewModel DashBoardViewModel) {
        this.mDashBoardViewModel = DashBoardViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.messages.MessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Every mask that reads the messages view model (0xa1, 0xa2, 0xa4 and 0xa8) contains 0x20,
        // so a new view model rereads all four fields and updates all of its views.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDevotionDetailViewModel(@Nullable com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel DevotionDetailViewModel) {
        this.mDevotionDetailViewModel = DevotionDetailViewModel;
        synchronized(this) {
            // Bit 0x40 only feeds the 0xc0 block, which passes this view model into the bottom
            // sheet.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding shares the same lifecycle.
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is menuVisibility, 1
        // newDevotionList, 2 showDevotionList and 3 showErrorBlock. Returning true tells the base
        // class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNewDevotionList((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDevotionList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuVisibility(androidx.databinding.ObservableBoolean ViewModelMenuVisibility, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks the bit. Any other id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewDevotionList(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> ViewModelNewDevotionList, int fieldId) {
        // List changes arrive with fieldId 0 and mark bit 0x2, which reruns only the devotion-list
        // adapter call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDevotionList(androidx.databinding.ObservableBoolean ViewModelShowDevotionList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit map: 0x1 to 0x8 are the four observable fields, 0x20 is a new messages view model,
        // 0x40 a new detail view model and 0x80 a full refresh. Example: a menuVisibility flip
        // sets only 0x1. Then 0x1 & 0xa1 is nonzero, so the five menu views change, while 0xa2,
        // 0xa4, 0xa8 and 0xc0 each give zero and are skipped.
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view models are read once into locals so the whole pass uses one consistent pair
        // even if a setter runs meanwhile.
        com.app.storyteller.ui.dashboard.messages.MessagesViewModel viewModel = mViewModel;
        com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel devotionDetailViewModel = mDevotionDetailViewModel;
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelNewDevotionList = null;
        androidx.databinding.ObservableBoolean viewModelMenuVisibility = null;
        boolean viewModelShowErrorBlock = false;
        boolean viewModelShowDevotionList = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMenuVisibility = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMenuVisibilityViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock2 = null;
        androidx.databinding.ObservableBoolean viewModelShowDevotionList1 = null;

        // 0xaf is the union of the four read masks. If none of them hits, no view model field is
        // read at all.
        if ((dirtyFlags & 0xafL) != 0) {

                if ((dirtyFlags & 0xa1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.menuVisibility
                            viewModelMenuVisibility = viewModel.getMenuVisibility();
                        }
                        // Moves the slot-0 listener onto the current observable, or drops it when
                        // the view model or field is null, so later set() calls reach
                        // onFieldChange.
                        updateRegistration(0, viewModelMenuVisibility);


                        // With no view model or field the value stays false, so all five menu
                        // views end up GONE.
                        if (viewModelMenuVisibility != null) {
                            // read viewModel.menuVisibility.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelMenuVisibility = viewModelMenuVisibility.get();
                        }
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelMenuVisibility) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelMenuVisibility) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMenuVisibilityViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMenuVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newDevotionList
                            viewModelNewDevotionList = viewModel.getNewDevotionList();
                        }
                        // Registering the list makes adds and removals set bit 0x2. The list
                        // itself is handed to the adapter further down.
                        updateRegistration(1, viewModelNewDevotionList);
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showDevotionList
                            viewModelShowDevotionList1 = viewModel.getShowDevotionList();
                        }
                        updateRegistration(2, viewModelShowDevotionList1);


                        // A missing field leaves false, which hides the pager through
                        // setIsVisible.
                        if (viewModelShowDevotionList1 != null) {
                            // read viewModel.showDevotionList.get()
                            viewModelShowDevotionList = viewModelShowDevotionList1.get();
                        }
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showErrorBlock
                            viewModelShowErrorBlock2 = viewModel.getShowErrorBlock();
                        }
                        updateRegistration(3, viewModelShowErrorBlock2);


                        if (viewModelShowErrorBlock2 != null) {
                            // read viewModel.showErrorBlock.get()
                            viewModelShowErrorBlock = viewModelShowErrorBlock2.get();
                        }
                }
        }

        // The click listeners depend on no variable, so they are attached only on a full refresh,
        // which the constructor triggers.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnShare.setOnClickListener(mCallback37);
            this.ibDownload.setOnClickListener(mCallback36);
            this.txtErr.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.btnShare.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMenuVisibilityViewVisibleViewGone);
            this.ibBack.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMenuVisibilityViewVisibleViewGone);
            this.ibBookmark.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMenuVisibilityViewVisibleViewGone);
            this.ibDownload.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMenuVisibilityViewVisibleViewGone);
            this.ivMask.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMenuVisibilityViewVisibleViewGone);
        }
        // 0xc0 covers a new detail view model or a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView81.setViewModel(devotionDetailViewModel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.messageViewPager, viewModelShowDevotionList);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The adapter receives both the list and the view model. With a null view model the
            // list is null as well.
            com.app.storyteller.ui.dashboard.messages.MessageBindingAdapter.setDevotionList(this.messageViewPager, viewModelNewDevotionList, viewModel);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlock);
        }
        // Runs the bottom sheet's pending bindings now, after its view model was set above, so
        // both layouts reflect the same state at the end of the pass.
        executeBindingsOn(mboundView81);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the integer each listener was built with in the constructor. An unknown id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.storyteller.ui.dashboard.messages.MessagesViewModel viewModel = mViewModel;


                // mViewModel is read into a local once, so the null check and the call use the
                // same object. A null view model makes the click a no-op; the same holds for the
                // other two cases.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.downloadImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.storyteller.ui.dashboard.messages.MessagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSharedClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.storyteller.ui.dashboard.messages.MessagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.reloadData();
                }
                break;
            }
        }
    }
}
