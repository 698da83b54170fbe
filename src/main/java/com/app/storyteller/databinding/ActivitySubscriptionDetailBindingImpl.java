/*
 * Binds the subscription detail screen's views and routes taps on the annual and monthly buttons
 * to the view model. The constructor maps the inflated hierarchy into a fixed array of views,
 * hands them to the base class, creates two click callbacks and marks everything dirty. The next
 * executeBindings pass attaches those callbacks to the two buttons. Each tap then reaches
 * _internalCallbackOnClick with its callback's id, and that id picks the view model method. Dirty
 * flags, guarded by synchronizing on this object, tell executeBindings what to refresh.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity;
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel;

public class ActivitySubscriptionDetailBindingImpl extends ActivitySubscriptionDetailBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array built by mapBindings. Slots 0 to 2 (the root
        // and both subscription buttons) are not listed here; the constructor resets their tags
        // after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvUnlock, 5);
        sViewsWithIds.put(R.id.llSubscribe, 6);
        sViewsWithIds.put(R.id.tvBodyTitle, 7);
        sViewsWithIds.put(R.id.tvRestore, 8);
        sViewsWithIds.put(R.id.subscriptionBtns, 9);
        sViewsWithIds.put(R.id.tvAnnualSubscriptionTag, 10);
        sViewsWithIds.put(R.id.tvGiftSubscription, 11);
        sViewsWithIds.put(R.id.guidelineLeft, 12);
        sViewsWithIds.put(R.id.guidelineRight, 13);
        sViewsWithIds.put(R.id.tvDetail, 14);
    }
    /**
     * Bit 0x4 means rebind everything and 0x2 means the view model changed. Starting at -1 keeps
     * every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Created once, with ids 1 and 2. _internalCallbackOnClick maps those ids to the annual and
     * monthly actions.
     */
    private final android.view.View.OnClickListener mCallback62;

    public ActivitySubscriptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering indexes 0 to 14, the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySubscriptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // These three views are absent from sViewsWithIds, so mapBindings locates them by their
        // tags; the tags are reset once the views are mapped.
        this.clRootView.setTag(null);
        this.tvAnnualSubscription.setTag(null);
        this.tvMonthlySubscription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the listener's variable id and 16 the view model's. Any other id returns false.
        if (13 == variableId) {
            setListener((com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable SubscriptionDetailActivity Listener) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mListener = Listener;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0x2, but executeBindings acts only on 0x4, so flags of 0x2 cause no view
            // update. The new view model is read only when a button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter running during this pass
        // marks its bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel viewModel = mViewModel;
        // Runs only on a full invalidation, so the listeners are attached once and then reused.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvAnnualSubscription.setOnClickListener(mCallback62);
            this.tvMonthlySubscription.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 1 is mCallback62 on the annual button and 2 is mCallback63 on the monthly
        // button. The view model read at the top of this method is the one current at tap time,
        // and a null view model makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAnnualSubscribeClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMonthlySubscribeClicked();
                }
                break;
            }
        }
    }
}
