/*
 * Concrete popup video binding that maps the root and the three player views and stores the view
 * model, but binds no values to any view. The constructor builds the view array from the id table
 * and calls invalidateAll. setViewModel and invalidateAll set dirty bits and request a rebind, and
 * executeBindings only reads and clears those bits.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;

/**
 * Binds WebVideoViewModel; the activity chooses which of the three views shows.
 */
public class ActivityPopupVideoBindingImpl extends ActivityPopupVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The id table puts the YouTube view in slot 1, the Vimeo view in 2
        // and the web view in 3, with the root in 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.youtubeFullScreen, 1);
        sViewsWithIds.put(R.id.vimeoFullScreen, 2);
        sViewsWithIds.put(R.id.fullscreen, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh. invalidateAll in the constructor
     * replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPopupVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPopupVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are registered.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[3]
            , (com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView) bindings[2]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 16 is accepted. Any other id returns false, so the caller can tell the
        // value was not applied.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.rich_text_image.WebVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.rich_text_image.WebVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Every observed field (local ids 0 to 0) marks the whole binding dirty; executeBindings
     * then rereads all of them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so only setViewModel and invalidateAll mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false once the
            // pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.rich_text_image.WebVideoViewModel viewModel = mViewModel;
        // A new model (0x1) or a full refresh (0x2) enters this block, which sets nothing on any
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
}
