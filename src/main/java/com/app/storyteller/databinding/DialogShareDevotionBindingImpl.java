/*
 * Connects dialog_share_devotion to a ShareDevotionViewModel through click callbacks only. Eight
 * listeners, each created with a source id from 1 to 8, route every tap into
 * _internalCallbackOnClick. That method sends ids 1 to 7 to onShareButtonsClicked with the tapped
 * view and sends id 8 to onCloseClicked. The constructor finds the views, creates the listeners
 * and marks the binding dirty, and executeBindings then attaches the listeners. The setters and
 * executeBindings share mDirtyFlags, where 0x1 records a new view model and 0x2 a full refresh,
 * and only the refresh bit attaches listeners.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;

/**
 * Binds ShareDevotionViewModel: each share icon hands itself to onShareButtonsClicked, and the cross calls onCloseClicked.
 */
public class DialogShareDevotionBindingImpl extends DialogShareDevotionBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    /**
     * The dialog has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDevotionDay, 9);
        sViewsWithIds.put(R.id.avatar, 10);
        sViewsWithIds.put(R.id.guidelineLeft, 11);
        sViewsWithIds.put(R.id.guidelineRight, 12);
    }
    /**
     * Each listener is created once in the constructor and never replaced, so each icon keeps the
     * same listener object for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 at once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogShareDevotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot per mapped view, indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogShareDevotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is registered for observation.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Once the views are held in fields, their tags are cleared.
        this.clRootView.setTag(null);
        this.ivCross.setTag(null);
        this.ivDownload.setTag(null);
        this.ivShareCopy.setTag(null);
        this.ivShareEmail.setTag(null);
        this.ivShareFacebook.setTag(null);
        this.ivSharePintrest.setTag(null);
        this.ivShareTwitter.setTag(null);
        this.ivShareWhatsApp.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view can return
        // it.
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on;
        // executeBindings gives id 1 to ivDownload, 2 to 7 to the share icons and 8 to ivCross.
        mCallback1 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.app.storyteller.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.app.storyteller.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.app.storyteller.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.app.storyteller.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.app.storyteller.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.app.storyteller.generated.callback.OnClickListener(this, 8);
        // Sets 0x2 so the first executeBindings attaches all listeners even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
                // 0x1 alone triggers no work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id handled; any other id leaves the binding untouched and
        // returns false to show it was ignored.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel ViewModel) {
        // Example: on a fresh binding the flags are 0x2, and after this call they are 0x3; the
        // next executeBindings attaches the listeners once and clears the flags to 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model changed; the rebind is scheduled
        // separately on the next line.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Every observed field (local ids 0 to 0) marks the whole binding dirty; executeBindings
     * then rereads all of them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change ever schedules a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked block means a setter that runs during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
        }
        // Only the refresh bit reattaches listeners; a later setViewModel alone (0x1) skips this
        // block, which is enough because the callbacks read mViewModel at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivDownload.setOnClickListener(mCallback1);
            this.ivShareCopy.setOnClickListener(mCallback2);
            this.ivShareEmail.setOnClickListener(mCallback3);
            this.ivShareFacebook.setOnClickListener(mCallback4);
            this.ivSharePintrest.setOnClickListener(mCallback5);
            this.ivShareTwitter.setOnClickListener(mCallback6);
            this.ivShareWhatsApp.setOnClickListener(mCallback7);
            this.ivCross.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so that a single dispatch uses one model even if setViewModel
        // runs at the same time.
        com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel viewModel = mViewModel;
        // Taps before any view model is set, or after it is set back to null, are dropped.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                // Ids 1 to 7, which cover the download icon and the six share icons, all land in
                // this method with the tapped view, so the handler can tell which icon was
                // pressed.
                viewModel.onShareButtonsClicked(callbackArg_0);
                break;
            case 2:
                viewModel.onShareButtonsClicked(callbackArg_0);
                break;
            case 3:
                viewModel.onShareButtonsClicked(callbackArg_0);
                break;
            case 4:
                viewModel.onShareButtonsClicked(callbackArg_0);
                break;
            case 5:
                viewModel.onShareButtonsClicked(callbackArg_0);
                break;
            case 6:
                viewModel.onShareButtonsClicked(callbackArg_0);
                break;
            case 7:
                viewModel.onShareButtonsClicked(callbackArg_0);
                break;
            case 8:
                // The close action takes no view argument.
                viewModel.onCloseClicked();
                break;
        }
    }
}
