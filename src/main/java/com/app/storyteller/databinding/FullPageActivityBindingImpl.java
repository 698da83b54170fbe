/*
 * Binds the full-page devotion screen's views to a FullPageViewModel and to an included white
 * toolbar binding. Setters, observable changes and invalidateAll each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * observables whose bits are set, moves its listeners onto them and pushes the results to the
 * views. Four click listeners hand their source id back to _internalCallbackOnClick, which picks a
 * view-model action. The toolbar is a child binding, so invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;

/**
 * Implements the callback Listener so each per-view OnClickListener can report its numeric source
 * id back to this binding.
 */
public class FullPageActivityBindingImpl extends FullPageActivityBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; the view in slot 0, the root, includes layout_white_toolbar,
        // whose binding is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_white_toolbar});
        // No view is captured by id alone, so every view used here is found through its slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Bit map: 0x1 menuVisibility, 0x2 image, 0x4 devotion, 0x8 activeDevotion, 0x10
     * showErrorBlock, 0x20 toolbar, 0x40 view model, 0x80 full invalidation. Bits 0x100 and up are
     * only set on the local copy inside executeBindings. The starting value of -1 is narrowed to
     * 0x80 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FullPageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FullPageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches observable slots 0 to 5 used by updateRegistration and
        // onFieldChange. The casts follow the slot order: 0 root, 1 devotion image, 2 upper
        // choice, 3 favourite, 4 and 5 the two unnamed buttons, 6 bottom selection, 7 toolbar.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (com.app.storyteller.databinding.LayoutWhiteToolbarBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view, now that the references are
        // held in fields.
        this.bottomSelection.setTag(null);
        this.devotionImage.setTag(null);
        this.fav.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.includedToolbar);
        this.mainView.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.upperChoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.app.storyteller.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 4 mean favourite, first unnamed button, second unnamed button and bottom
        // selection. The numbers in the mCallback names do not match these ids.
        mCallback6 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.app.storyteller.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass attaches the listeners and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every top-level mask in executeBindings includes
                // 0x80.
                mDirtyFlags = 0x80L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the toolbar counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the view model. Any other id returns false, telling the caller the value was
        // not applied.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 makes every block that depends on the view model re-read its observable from
            // the new model and re-register on it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding follows the same lifecycle as this one.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 menuVisibility, 1 image, 2
        // devotion, 3 activeDevotion, 4 showErrorBlock, 5 toolbar. A true result asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDevotion((androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions>) object, fieldId);
            case 3 :
                return onChangeViewModelActiveDevotion((androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions>) object, fieldId);
            case 4 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuVisibility(androidx.databinding.ObservableBoolean ViewModelMenuVisibility, int fieldId) {
        // Only field id 0, a change of the whole observable value, sets the bit. Any other id
        // returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevotion(androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> ViewModelDevotion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveDevotion(androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> ViewModelActiveDevotion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutWhiteToolbarBinding IncludedToolbar, int fieldId) {
        // The 0x20 bit falls in none of the masks in executeBindings. The toolbar itself is
        // refreshed by executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass, rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the view model or an
        // observable is null.
        java.lang.String viewModelImageGet = null;
        com.app.storyteller.ui.dashboard.messages.Devotions viewModelDevotionGet = null;
        com.app.storyteller.ui.dashboard.messages.Devotions viewModelActiveDevotionGet = null;
        int viewModelMenuVisibilityViewVISIBLEViewINVISIBLE = 0;
        com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel viewModel = mViewModel;
        boolean viewModelMenuVisibilityGet = false;
        boolean viewModelShowErrorBlockGet = false;
        boolean viewModelMenuVisibilityOrShowErrorBlock = false;
        int viewModelMenuVisibilityOrShowErrorBlockViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelActiveDevotion = null;
        androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelDevotion = null;
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;
        androidx.databinding.ObservableBoolean viewModelMenuVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;

        // 0xdf covers every input bit except the toolbar's 0x20, so a change from the toolbar
        // alone skips all the reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xd1 is menuVisibility, showErrorBlock, view model or full invalidation, because the
            // toolbar visibility further down depends on both booleans. A showErrorBlock change
            // therefore also re-reads menuVisibility.
            if ((dirtyFlags & 0xd1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.menuVisibility
                        viewModelMenuVisibility = viewModel.getMenuVisibility();
                    }
                    // Moves the slot 0 listener to the current observable; a null value removes
                    // the registration.
                    updateRegistration(0, viewModelMenuVisibility);


                    if (viewModelMenuVisibility != null) {
                        // read viewModel.menuVisibility.get()
                        viewModelMenuVisibilityGet = viewModelMenuVisibility.get();
                    }
                // 0x400 or 0x800 records which way the menuVisibility test went, and 0x400 gates
                // the showErrorBlock read below. Example: menuVisibility turns false, so the flags
                // are 0x1, the 0xd1 test passes, and 0x400 and 0x1000 are set.
                if((dirtyFlags & 0xd1L) != 0) {
                    if(viewModelMenuVisibilityGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x1000 or 0x2000 records the same outcome under the narrower 0xc1 mask, which
                // leaves out showErrorBlock.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelMenuVisibilityGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.menuVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelMenuVisibilityViewVISIBLEViewINVISIBLE = ((viewModelMenuVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xc2 is image, view model or full invalidation; the same pattern follows for
            // devotion (0xc4) and activeDevotion (0xc8).
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateRegistration(1, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.devotion
                        viewModelDevotion = viewModel.getDevotion();
                    }
                    updateRegistration(2, viewModelDevotion);


                    if (viewModelDevotion != null) {
                        // read viewModel.devotion.get()
                        viewModelDevotionGet = viewModelDevotion.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activeDevotion
                        viewModelActiveDevotion = viewModel.getActiveDevotion();
                    }
                    updateRegistration(3, viewModelActiveDevotion);


                    if (viewModelActiveDevotion != null) {
                        // read viewModel.activeDevotion.get()
                        viewModelActiveDevotionGet = viewModelActiveDevotion.get();
                    }
            }
        }
        // showErrorBlock is only read while the menu is hidden
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showErrorBlock
                    viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                }
                // When menuVisibility is true this call is skipped, so slot 4 keeps the observable
                // it was last given.
                updateRegistration(4, viewModelShowErrorBlock);


                if (viewModelShowErrorBlock != null) {
                    // read viewModel.showErrorBlock.get()
                    viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                }
        }

        // Trace: menuVisibility false and showErrorBlock true gives true, so the toolbar is
        // VISIBLE. Both false gives INVISIBLE. menuVisibility true gives VISIBLE without
        // showErrorBlock being read.
        if ((dirtyFlags & 0xd1L) != 0) {

                // read viewModel.menuVisibility.get() ? true : viewModel.showErrorBlock.get()
                viewModelMenuVisibilityOrShowErrorBlock = ((viewModelMenuVisibilityGet) ? (true) : (viewModelShowErrorBlockGet));
            if((dirtyFlags & 0xd1L) != 0) {
                if(viewModelMenuVisibilityOrShowErrorBlock) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (viewModel.menuVisibility.get() ? true : viewModel.showErrorBlock.get()) ? View.VISIBLE : View.INVISIBLE
                viewModelMenuVisibilityOrShowErrorBlockViewVISIBLEViewINVISIBLE = ((viewModelMenuVisibilityOrShowErrorBlock) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Listeners are attached only on full invalidation. They read mViewModel when clicked, so
        // swapping the view model needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.bottomSelection.setOnClickListener(mCallback8);
            this.fav.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
        }
        // Both menu containers share one value, and INVISIBLE keeps their layout space, unlike
        // GONE.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.bottomSelection.setVisibility(viewModelMenuVisibilityViewVISIBLEViewINVISIBLE);
            this.upperChoice.setVisibility(viewModelMenuVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null view model or image gives a null source to the adapter.
            com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.devotionImage, viewModelImageGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The favourite button's image comes from devotion; the first unnamed button uses
            // activeDevotion through the same adapter further down.
            com.app.storyteller.ui.dashboard.messages.MessageBindingAdapter.setImage(this.fav, viewModelDevotionGet);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            // The toolbar is visible when either the menu or the error block is shown.
            this.includedToolbar.getRoot().setVisibility(viewModelMenuVisibilityOrShowErrorBlockViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The toolbar is given the same view model whenever the model is replaced or
            // everything is invalidated.
            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.app.storyteller.ui.dashboard.messages.MessageBindingAdapter.setImage(this.mboundView4, viewModelActiveDevotionGet);
        }
        // Runs after the parent has passed down its view model, so the toolbar binds the new model
        // in the same pass.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each branch reads mViewModel again when clicked; a click while no view model is set does
        // nothing.
        if (sourceId == 1) {
            // viewModel
            viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Source id 1, the favourite button.
                viewModel.addUpdateFavourite();
            }
        }
        else if (sourceId == 2) {
            // viewModel
            viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Source id 2, the first unnamed button.
                viewModel.downloadDevotionImage();
            }
        }
        else if (sourceId == 3) {
            // viewModel
            viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Source id 3, the second unnamed button.
                viewModel.onSharedClicked();
            }
        }
        else if (sourceId == 4) {
            // viewModel
            viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Source id 4, the bottom selection container.
                viewModel.readMore();
            }
        }
    }
}
