/*
 * Binds the transparent toolbar by finding its views, keeping a word of dirty bits for pending
 * work and attaching click listeners. The constructor maps the views, makes one OnClickListener
 * per icon and calls invalidateAll. invalidateAll marks a full refresh and schedules
 * executeBindings, and that pass attaches both listeners. setViewModel records its bit, notifies
 * observers of BR.viewModel and asks for a rebind. Clicks come back through
 * _internalCallbackOnClick, which reads mViewModel when the click arrives, so a listener set later
 * still gets clicks without the listeners being attached again.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.base.IToolbarListener;
import com.app.storyteller.generated.callback.OnClickListener;

/**
 * Sends icon clicks to the view model (1 left, 2 right). Dirty bits: 0x1 viewModel, 0x4 full
 * refresh.
 */
public class LayoutTrasparentToolbarBindingImpl extends LayoutTrasparentToolbarBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is found by its id and lands at index 3. The other three views are found
        // through their binding tags at indexes 0 to 2.
        sViewsWithIds.put(R.id.toolbar_title, 3);
    }
    private final View.OnClickListener mCallbackLeft;
    private final View.OnClickListener mCallbackRight;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutTrasparentToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTrasparentToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags once the views are mapped. setRootTag then links the root view
        // to this binding.
        this.clToolbarParent.setTag(null);
        this.toolbarLeftIcon.setTag(null);
        this.toolbarRightIcon.setTag(null);
        setRootTag(root);
        mCallbackLeft = new OnClickListener(this, 1);
        mCallbackRight = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit alone makes
                // executeBindings do all of its work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IToolbarListener) variable);
        }
        else {
            // Unknown ids return false, so a caller that sets variables by id can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IToolbarListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so field
        // changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setter that runs during the pass
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh. setViewModel alone leaves them in place,
        // which works because the click path reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarLeftIcon.setOnClickListener(mCallbackLeft);
            this.toolbarRightIcon.setOnClickListener(mCallbackRight);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        IToolbarListener viewModel = mViewModel;
        // With no listener bound, the click is dropped.
        if (viewModel == null) {
            return;
        }
        // Any source id other than 1 goes to the right-icon handler.
        if (sourceId == 1) {
            viewModel.onToolbarLeftIconClicked();
        } else {
            viewModel.onToolbarRightIconClicked();
        }
    }
}
