/*
 * Binds the share-devotion screen to a ShareDevotionViewModel. Its only dynamic behaviour is
 * routing clicks on seven share icons to the view model's onShareButtonsClicked, through one
 * reusable OnClickListenerImpl. Two dirty bits exist: 0x1 when the view model is set and 0x2 for
 * full invalidation. Either one causes all seven listeners to be reassigned. No observable fields
 * are watched.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

public class ActivityShareDevotionBindingImpl extends ActivityShareDevotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included sub-layouts.
        sIncludes = null;
        // These views carry ids but no binding expressions, so they get slots 8 to 12 only through
        // this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDevotionDay, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.ivCross, 10);
        sViewsWithIds.put(R.id.guidelineLeft, 11);
        sViewsWithIds.put(R.id.guidelineRight, 12);
    }
    // variables
    private OnClickListenerImpl shareClickListener;

    public ActivityShareDevotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the slot array, covering indexes 0 through 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShareDevotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Only views that carried binding tags need them cleared. The id-only views in
        // sViewsWithIds are left as they are.
        this.clRootView.setTag(null);
        this.ivDownload.setTag(null);
        this.ivShareCopy.setTag(null);
        this.ivShareEmail.setTag(null);
        this.ivShareFacebook.setTag(null);
        this.ivSharePintrest.setTag(null);
        this.ivShareTwitter.setTag(null);
        this.ivShareWhatsApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation and passes the 0x3 gate in executeBindings.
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
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a new view model, which is enough to rewire the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnShareButtonsClickedAndroidViewViewOnClickListener = null;

        // The listener is created at most once and then reused. setValue points it at the current
        // view model. With a null view model the local stays null, so the views below lose their
        // click listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onShareButtonsClicked
                    viewModelOnShareButtonsClickedAndroidViewViewOnClickListener = (((shareClickListener == null) ? (shareClickListener = new OnClickListenerImpl()) : shareClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven icons share one listener, so onShareButtonsClicked has to tell the buttons
            // apart by the view it receives.
            this.ivDownload.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareCopy.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareEmail.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareFacebook.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivSharePintrest.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareTwitter.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareWhatsApp.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model that clicks are forwarded to. It is replaced on every bind where
         * the view model changed.
         */
        private com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel value;
        public OnClickListenerImpl setValue(com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel value) {
            this.value = value;
            // Returning null for a null view model means the icons get no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged.
            this.value.onShareButtonsClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
