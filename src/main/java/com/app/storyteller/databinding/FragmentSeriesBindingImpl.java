/*
 * Binds the series list, the error text and its retry tap to SeriesViewModel. A change to any of
 * the three observed fields sets one bit through onFieldChange. executeBindings then reworks only
 * the views tied to set bits. A new model or a full refresh sets a bit that every mask includes.
 * The search field, swipe container and load-more bar are only looked up by id and are never
 * written here.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.storyteller.R;
import com.app.storyteller.generated.callback.OnClickListener;
import com.app.storyteller.ui.dashboard.library.series.Series;
import com.app.storyteller.ui.dashboard.library.series.SeriesViewModel;

/**
 * Binds fragment_series. Bits 0x1, 0x2 and 0x4 track seriesListObservable, showErrorBlock and
 * errText, 0x8 the view model and 0x10 a full refresh (which also attaches the retry click).
 */
public class FragmentSeriesBindingImpl extends FragmentSeriesBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views carry ids but no expressions, so mapBindings finds slots 3 to 5 by id.
        sViewsWithIds.put(R.id.etSearchSeries, 3);
        sViewsWithIds.put(R.id.swipeContainer, 4);
        sViewsWithIds.put(R.id.pbLoadMore, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 is the root, 1 the list, 2 the error text, and 3 to 5 the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching registration ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.rvSeriesList.setTag(null);
        this.txtErr.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Field initializers run before this constructor body, including the all-ones start value
        // of mDirtyFlags declared at the end of the class, so invalidateAll's 0x10 replaces it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies all four masks, so the first pass registers every field and
                // attaches the retry click.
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
            setViewModel((SeriesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SeriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 become bits 0x1, 0x2 and 0x4; for example, a showErrorBlock change
        // (slot 1) sets 0x2, which only the 0x1a mask matches, so only the error text's visibility
        // is redone.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        SeriesViewModel viewModel = mViewModel;
        ObservableArrayList<Series> viewModelSeriesList = null;
        ObservableBoolean viewModelShowErrorBlock = null;
        ObservableField<String> viewModelErrText = null;

        // 0x19 is 0x10 | 0x8 | 0x1: a full refresh, a new model or a list change.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelSeriesList = viewModel.getSeriesListObservable();
            }
            updateRegistration(0, viewModelSeriesList);
            // With no list, setSeriesList is skipped and the RecyclerView keeps its previous
            // contents.
            if (viewModelSeriesList != null) {
                com.app.storyteller.ui.dashboard.library.series.SeriesListBindingAdapter.setSeriesList(this.rvSeriesList, viewModelSeriesList);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelShowErrorBlock = viewModel.getShowErrorBlock();
            }
            updateRegistration(1, viewModelShowErrorBlock);
            // A null model or null flag hides the error text entirely.
            this.txtErr.setVisibility(viewModelShowErrorBlock != null && viewModelShowErrorBlock.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelErrText = viewModel.getErrText();
            }
            updateRegistration(2, viewModelErrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtErr, viewModelErrText != null ? viewModelErrText.get() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.txtErr.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        SeriesViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Every source id leads to reloadData; with no model, the tap is ignored.
            viewModel.reloadData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
