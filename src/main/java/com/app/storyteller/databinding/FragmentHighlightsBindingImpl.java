/*
 * Keeps the highlights views in step with HighlightViewModel through dirty flags. setViewModel and
 * invalidateAll set bits and request a rebind, and onFieldChange sets a bit when a registered
 * observable reports a change. executeBindings then takes and clears the bits under the lock and
 * pushes values to the views. Bit 0x1 means a new model or a changed observable, and bit 0x2 means
 * a full rebind. Both fall inside the 0x3 mask, so any dirty state rereads all three observables.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;

/**
 * Binds HighlightViewModel: the devotion list feeds the grid adapter, progressbarVisibility the load-more bar and emptyList the empty text.
 */
public class FragmentHighlightsBindingImpl extends FragmentHighlightsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The swipe container has no binding expression, so it is found by id into slot 4 instead
        // of by tag. Slots 0 to 3 are the tagged root, grid, load-more bar and empty text.
        sViewsWithIds.put(R.id.swipeContainer, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts as all ones so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHighlightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHighlightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching updateRegistration 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.pbLoadMore.setTag(null);
        this.rvHighlights.setTag(null);
        this.tvEmptyList.setTag(null);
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
        // 16 is also the id setViewModel reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.highlights.HighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.highlights.HighlightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Every observed field (local ids 0 to 2) marks the whole binding dirty; executeBindings
     * then rereads all of them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.highlights.HighlightViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> obs0 = null;
        androidx.databinding.ObservableBoolean obs1 = null;
        androidx.databinding.ObservableBoolean obs2 = null;
        // Re-registering on each pass moves the listeners from the old model's observables to the
        // new ones, or drops them when viewModel is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                obs0 = viewModel.getDevotionObservableList();
                obs1 = viewModel.getProgressbarVisibility();
                obs2 = viewModel.getEmptyList();
            }
            updateRegistration(0, obs0);
            updateRegistration(1, obs1);
            updateRegistration(2, obs2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null list the adapter call is skipped and the grid keeps its last items,
            // while the load-more bar and empty text fall back to GONE.
            if (obs0 != null) {
                com.app.storyteller.ui.dashboard.highlights.HighlightsBindingUtils.setHighlightList(this.rvHighlights, obs0);
            }
            // For example, progressbarVisibility true gives VISIBLE. False, or no model at all,
            // gives GONE, never INVISIBLE.
            this.pbLoadMore.setVisibility(obs1 != null && obs1.get() ? View.VISIBLE : View.GONE);
            this.tvEmptyList.setVisibility(obs2 != null && obs2.get() ? View.VISIBLE : View.GONE);
        }
    }
}
