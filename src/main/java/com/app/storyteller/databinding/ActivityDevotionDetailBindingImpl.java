/*
 * Builds the concrete binding for the devotion detail screen. It maps views and two included
 * bottom sheets out of the inflated tree, wires five click callbacks to DevotionDetailViewModel
 * actions, and keeps the views in step with the model's observables. A long dirty mask records
 * what changed: setters and onFieldChange set bits under a lock, and executeBindings takes and
 * clears the mask. It then reads only the values whose bits are set, re-registers observers for
 * them, writes the affected views, and finally runs the included bindings. invalidateAll forces a
 * full pass.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.generated.callback.OnClickListener;
import com.app.storyteller.ui.dashboard.messages.Devotions;
import com.app.storyteller.utils.binding.CommonBindingUtils;

public class ActivityDevotionDetailBindingImpl extends ActivityDevotionDetailBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tree has 17 binding slots in all. Slots 9 and 10 are the CoordinatorLayout hosts,
        // and their included sheet bindings land in slots 11 and 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(9, 
            new String[] {"layout_devotion_detail_bottom_sheet"},
            new int[] {11},
            new int[] {R.layout.layout_devotion_detail_bottom_sheet});
        sIncludes.setIncludes(10, 
            new String[] {"layout_appearance_bottom_sheet"},
            new int[] {12},
            new int[] {R.layout.layout_appearance_bottom_sheet});
        // These views carry ids but no expressions; the table puts them in slots 13 to 16 so
        // mapBindings can place them by id.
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
     * This is the host of the devotion detail sheet, and its visibility follows menuVisibility
     * along with the menu buttons. mboundView10 only has its tag cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback49;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 49 is 1 for
     * back, 50 is 2 for bookmark, 51 is 3 for download, 52 is 4 for share, and 53 is 5 for the
     * error text.
     */
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback51;

    public ActivityDevotionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array, using the include and id tables set up
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDevotionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the observed slots 0 to 4 in onFieldChange. The array indices follow the
        // same numbering: slot 0 is the root ConstraintLayout mainView, and slots 11 and 12 are
        // the sheets.
        super(bindingComponent, root, 5
            , (com.app.storyteller.databinding.LayoutAppearanceBottomSheetBinding) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.app.storyteller.databinding.LayoutDevotionDetailBottomSheetBinding) bindings[11]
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
            , (android.widget.TextView) bindings[6]
            );
        // Marks the sheet as contained in this binding, which ViewDataBinding uses to tie the
        // sheet's rebinds to this one.
        setContainedBinding(this.appearanceSheet);
        // Clears the layout's binding tags once mapBindings has used them to find each bound view.
        this.avatar.setTag(null);
        setContainedBinding(this.bottomSheet);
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
        this.txtErr.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        mCallback52 = new OnClickListener(this, 4);
        mCallback50 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 5);
        mCallback51 = new OnClickListener(this, 3);
        // Runs last, so the first binding pass treats everything as changed, including attaching
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs in, leaving only the all bit 0x40. Every mask
                // tested in executeBindings (0x76, 0x62, 0x64, 0x70, 0x60, 0x40) contains 0x40, so
                // every block runs.
                mDirtyFlags = 0x40L;
        }
        // The included sheets keep their own dirty state, so they must be invalidated separately.
        bottomSheet.invalidateAll();
        appearanceSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding reports pending work if its own mask is non-zero or if either included sheet
        // still has pending bindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is viewModel, the same id passed to notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is included in every read mask (0x62, 0x64, 0x70) and in 0x60, so a new
            // model re-reads all three observables and is passed on to the bottom sheet.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both sheets so that their own lifecycle-aware bindings follow
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
        appearanceSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 is menuVisibility, 2 is
        // activeDevotion, 4 is showErrorBlock, and 0 and 3 are the sheets. Returning true sets a
        // dirty bit, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((com.app.storyteller.databinding.LayoutDevotionDetailBottomSheetBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMenuVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelActiveDevotion((androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions>) object, fieldId);
            case 3 :
                return onChangeAppearanceSheet((com.app.storyteller.databinding.LayoutAppearanceBottomSheetBinding) object, fieldId);
            case 4 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.app.storyteller.databinding.LayoutDevotionDetailBottomSheetBinding BottomSheet, int fieldId) {
        // ObservableBoolean and ObservableField report a change as BR._all. Any other fieldId
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuVisibility(androidx.databinding.ObservableBoolean ViewModelMenuVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveDevotion(androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> ViewModelActiveDevotion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppearanceSheet(com.app.storyteller.databinding.LayoutAppearanceBottomSheetBinding AppearanceSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and cleared under the lock. A change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowErrorBlockGet = false;
        androidx.databinding.ObservableBoolean viewModelMenuVisibility = null;
        java.lang.String viewModelActiveDevotionGetAvatar = null;
        int viewModelMenuVisibilityViewVISIBLEViewGONE = 0;
        com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelActiveDevotion = null;
        boolean viewModelMenuVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;

        // 0x76 is the union of the three read masks (0x02, 0x04, 0x10, 0x20 and 0x40); if none of
        // them is set, no model value is read.
        if ((dirtyFlags & 0x76L) != 0) {

                // 0x62 is menuVisibility (0x2), viewModel (0x20) or all (0x40). With no model or
                // no observable the flag stays false, so the views below become GONE.
                if ((dirtyFlags & 0x62L) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                            // read viewModel.getMenuVisibility()
                            viewModelMenuVisibility = viewModel.getMenuVisibility();
                    }
                        // Re-points slot 1 at the observable just read, so its later changes
                        // arrive through onFieldChange case 1.
                        updateRegistration(1, viewModelMenuVisibility);


                        if (viewModelMenuVisibility != null) {
                            // read viewModel.getMenuVisibility().get()
                            viewModelMenuVisibilityGet = viewModelMenuVisibility.get();
                        }
                        if((dirtyFlags & 0x62L) != 0) {
                            if(viewModelMenuVisibilityGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read viewModel.getMenuVisibility().get() ? View.VISIBLE : View.GONE
                        viewModelMenuVisibilityViewVISIBLEViewGONE = ((viewModelMenuVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x64 is activeDevotion, viewModel or all. The avatar URL stays null if the
                // model, the observable or the current devotion is null.
                if ((dirtyFlags & 0x64L) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                            // read viewModel.getActiveDevotion()
                            viewModelActiveDevotion = viewModel.getActiveDevotion();
                    }
                        // Slot 2 tracks the activeDevotion field, so setting a new devotion marks
                        // bit 0x4 and re-reads the avatar.
                        updateRegistration(2, viewModelActiveDevotion);


                        Devotions viewModelActiveDevotionGet = null;
                        if (viewModelActiveDevotion != null) {
                            // read viewModel.getActiveDevotion().get()
                            viewModelActiveDevotionGet = viewModelActiveDevotion.get();
                        }

                        if (viewModelActiveDevotionGet != null) {
                            // read viewModel.getActiveDevotion().get().getAvatar()
                            viewModelActiveDevotionGetAvatar = viewModelActiveDevotionGet.getAvatar();
                        }
                }
                // 0x70 is showErrorBlock, viewModel or all. The flag defaults to false when the
                // model or the observable is missing.
                if ((dirtyFlags & 0x70L) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                            // read viewModel.getShowErrorBlock()
                            viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                    }
                        // Slot 4 tracks showErrorBlock, so toggling it marks bit 0x10 and re-runs
                        // this block and the txtErr update.
                        updateRegistration(4, viewModelShowErrorBlock);


                        if (viewModelShowErrorBlock != null) {
                            // read viewModel.getShowErrorBlock().get()
                            viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                        }
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // CommonBindingUtils.setImageSrc receives null whenever the avatar URL could not be
            // read above.
            CommonBindingUtils.setImageSrc(this.avatar, viewModelActiveDevotionGetAvatar);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The sheet is handed the model only when the model itself changes or on a full pass,
            // not when one of its observables changes.
            this.bottomSheet.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners never change, so they are attached only on the full pass flagged by
            // 0x40.
            this.btnShare.setOnClickListener(mCallback52);
            this.ibBack.setOnClickListener(mCallback49);
            this.ibBookmark.setOnClickListener(mCallback50);
            this.ibDownload.setOnClickListener(mCallback51);
            this.txtErr.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // One computed value drives all seven views, including the sheet host mboundView9, so
            // the menu controls, masks and sheet show or hide together.
            this.btnShare.setVisibility(viewModelMenuVisibilityViewVISIBLEViewGONE);
            this.ibBack.setVisibility(viewModelMenuVisibilityViewVISIBLEViewGONE);
            this.ibBookmark.setVisibility(viewModelMenuVisibilityViewVISIBLEViewGONE);
            this.ibDownload.setVisibility(viewModelMenuVisibilityViewVISIBLEViewGONE);
            this.ivMask.setVisibility(viewModelMenuVisibilityViewVISIBLEViewGONE);
            this.ivTopGradientMask.setVisibility(viewModelMenuVisibilityViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelMenuVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Shows or hides the error text according to the showErrorBlock value; it was false
            // above if unread.
            CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
        // The sheets run after the model has been pushed to bottomSheet above, so they see the new
        // model in this same pass.
        executeBindingsOn(bottomSheet);
        executeBindingsOn(appearanceSheet);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read fresh on each click. A click while mViewModel is null does nothing in
        // every branch.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The field is copied into a local first, so a concurrent setViewModel cannot null
                // it between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backPressed();
                }
                break;
            }
            case 2:
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            case 3:
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            case 4:
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            case 5:
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
        }
    }
    /**
     * Source id 2, the bookmark button, calls addUpdateFavourite.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.addUpdateFavourite();
        }
    }
    /**
     * Source id 3, the download button, calls downloadImage.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.downloadImage();
        }
    }
    /**
     * Source id 4, the share button, calls onSharedClicked.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSharedClicked();
        }
    }
    /**
     * Source id 5, the error text, calls reloadData.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.reloadData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): viewModel.menuVisibility
        flag 2 (0x4L): viewModel.activeDevotion
        flag 3 (0x8L): appearanceSheet
        flag 4 (0x10L): viewModel.showErrorBlock
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all (set by invalidateAll)
        flag 7 (0x80L): viewModel.menuVisibility is false
        flag 8 (0x100L): viewModel.menuVisibility is true
    flag mapping end*/
}
