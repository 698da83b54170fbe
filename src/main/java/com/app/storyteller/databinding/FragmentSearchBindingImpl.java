/*
 * Connects the search screen to SearchViewModel using only two dirty bits: 0x1 for a new model or
 * any change in one of its five observables, and 0x2 for a full rebind. Any change therefore
 * rereads and re-registers all five values. It then rewrites the query text, the cancel and
 * progress visibility, the result list and the total in one pass. The cancel click and the text
 * watcher are attached only on a full rebind.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;

/**
 * Binds SearchViewModel. etSearch is two-way, so the view model reads what the user types; the cancel button clears it.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, the only id _internalCallbackOnClick acts
     * on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etSearch: the typed text is written back into the field.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // The model is read when the text changes, so edits follow whichever model is current;
            // with no model or no etSearch field, the text is not stored.
            com.app.storyteller.ui.dashboard.search.SearchViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getEtSearch() != null) {
                viewModel.getEtSearch().set(callbackArg_0);
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the ConstraintLayout root, and 1 to 5 are the query
        // field, cancel icon, progress bar, list and total, in the order passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, one for each value registered in
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.etSearch.setTag(null);
        this.ivCancel.setTag(null);
        this.pbSearch.setTag(null);
        this.rvJournals.setTag(null);
        this.tvTotal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches both the 0x3 and the 0x2 masks, so a full rebind runs every
                // step.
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
        // Only variable id 16 is accepted, the same id setViewModel announces; other ids return
        // false.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model shares bit 0x1 with field changes, and both lead to the same reread of
            // all five values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Every observed field (local ids 0 to 4) marks the whole binding dirty; executeBindings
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
        com.app.storyteller.ui.dashboard.search.SearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> obs0 = null;
        androidx.databinding.ObservableBoolean obs1 = null;
        androidx.databinding.ObservableBoolean obs2 = null;
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> obs3 = null;
        androidx.databinding.ObservableField<java.lang.String> obs4 = null;
        // Registration runs even when viewModel is null, so the nulls passed in drop any earlier
        // observation of the old model's fields.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                obs0 = viewModel.getEtSearch();
                obs1 = viewModel.getCancelBtnVisibility();
                obs2 = viewModel.getPbSearchVisibility();
                obs3 = viewModel.getDevotionObservableList();
                obs4 = viewModel.getTvTotal();
            }
            updateRegistration(0, obs0);
            updateRegistration(1, obs1);
            updateRegistration(2, obs2);
            updateRegistration(3, obs3);
            updateRegistration(4, obs4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, obs0 != null ? obs0.get() : null);
            // A null or false flag hides the icon or bar with GONE, so it takes no space.
            this.ivCancel.setVisibility(obs1 != null && obs1.get() ? View.VISIBLE : View.GONE);
            this.pbSearch.setVisibility(obs2 != null && obs2.get() ? View.VISIBLE : View.GONE);
            // With no list, the adapter is not called, and the RecyclerView keeps whatever it last
            // showed.
            if (obs3 != null) {
                com.app.storyteller.ui.dashboard.search.SearchDevotionBindingUtils.setSearchedDevotionList(this.rvJournals, obs3);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, obs4 != null ? obs4.get() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCancel.setOnClickListener(mCallback1);
            // The three null callbacks leave only the inverse listener to run on edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.storyteller.ui.dashboard.search.SearchViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                // Any other source id is ignored, as are taps when no model is set.
                viewModel.clearSearchText();
                break;
        }
    }
}
