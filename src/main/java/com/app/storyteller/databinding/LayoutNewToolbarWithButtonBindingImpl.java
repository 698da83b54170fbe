/*
 * Binds the toolbar-with-back-button layout and sends back-button clicks to the IToolbarListener
 * set as the view model. The constructor maps three views, creates one click listener and marks a
 * full rebind, and the first executeBindings attaches that listener to btnBack. A click runs
 * _internalCallbackOnClick, which calls onToolbarLeftIconClicked on whatever view model is set at
 * that moment, so changing the view model needs no rebind of the button.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;
import com.app.storyteller.base.IToolbarListener;

public class LayoutNewToolbarWithButtonBindingImpl extends LayoutNewToolbarWithButtonBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar_title has an id but no binding, so it sits in slot 2. The root (slot 0) and
        // btnBack (slot 1) are found from their layout tags.
        sViewsWithIds.put(R.id.toolbar_title, 2);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback64;

    public LayoutNewToolbarWithButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, for indices 0–2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNewToolbarWithButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags used to locate the button and the root once the references are
        // held.
        this.btnBack.setTag(null);
        this.clToolbarParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Must follow creating mCallback64, because the full-rebind pass attaches it to btnBack.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only bit executeBindings tests.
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
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((IToolbarListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IToolbarListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches no test in executeBindings, so this rebind changes no view. The
            // listener reads mViewModel at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's viewModel property (id 16) before scheduling the pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.base.IToolbarListener viewModel = mViewModel;
        // The listener is set only on a full rebind because it does not depend on the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.app.storyteller.base.IToolbarListener viewModel = mViewModel;



        // sourceId is not checked because btnBack's listener is the only one. A click before any
        // view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onToolbarLeftIconClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind (listeners)
    flag mapping end*/
}
