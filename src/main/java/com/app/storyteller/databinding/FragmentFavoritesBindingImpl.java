/*
 * Keeps the favorites screen in step with FavoritesViewModel. The empty-list flag drives the
 * text's visibility, the favorite list goes to FavoritesAdapter.setFavoriteList and the progress
 * flag drives the bar. Each observable sits in its own listener slot, so a change in one reruns
 * only its own block in executeBindings. A new view model or a full refresh reruns all three
 * blocks.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;

/**
 * Binds fragment_favorites. Bits 0x1, 0x2 and 0x4 track emptyList, favoriteList and
 * progressbarVisibility, 0x8 the view model and 0x10 a full refresh.
 */
public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // swipeContainer has no expression, so it is found by id and stored in slot 4. Slots 0 to
        // 3 are the root and the three bound views.
        sViewsWithIds.put(R.id.swipeContainer, 4);
    }

    public FragmentFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // null here means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.pbLoadMore.setTag(null);
        this.rvFavorites.setTag(null);
        this.tvEmptyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of 0x19, 0x1a and 0x1c, so this one bit drives all three blocks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (16 == variableId) {
            setViewModel((FavoritesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model re-reads every observable and moves
            // each listener over to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observable reports a change with fieldId 0; slot n sets bit 1 << n.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other field id, or a slot outside 0 to 2, leaves the flags alone and requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoritesViewModel viewModel = mViewModel;
        ObservableBoolean viewModelEmptyList = null;
        ObservableArrayList<Devotions> viewModelFavoriteList = null;
        ObservableBoolean viewModelProgressbarVisibility = null;

        // Example: if only favoriteList changed, dirtyFlags is 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c
        // are both 0, and just the list block below runs.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelEmptyList = viewModel.getEmptyList();
            }
            // Moves slot 0's listener to the current flag, or drops it when the view model or the
            // flag is null.
            updateRegistration(0, viewModelEmptyList);
            // A missing flag reads as false, so the text is GONE.
            this.tvEmptyList.setVisibility(viewModelEmptyList != null && viewModelEmptyList.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelFavoriteList = viewModel.getFavoriteList();
            }
            updateRegistration(1, viewModelFavoriteList);
            // The list is passed exactly as it was read, null included.
            com.app.storyteller.ui.dashboard.library.favorites.FavoritesAdapter.setFavoriteList(this.rvFavorites, viewModelFavoriteList);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelProgressbarVisibility = viewModel.getProgressbarVisibility();
            }
            updateRegistration(2, viewModelProgressbarVisibility);
            this.pbLoadMore.setVisibility(viewModelProgressbarVisibility != null && viewModelProgressbarVisibility.get() ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
