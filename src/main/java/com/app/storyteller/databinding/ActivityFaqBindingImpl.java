/*
 * Builds the concrete binding for the FAQ screen. It maps the root, the error text, the list
 * container, the guidelines and the included toolbar, and keeps txtErr's visibility in step with
 * FaqViewModel's showErrorBlock. Changes set bits in a dirty mask under a lock. executeBindings
 * takes and clears the mask, re-reads the flag, passes the model to the toolbar, and attaches the
 * one click callback on a full pass. Tapping the error text calls fetchFaqList when a model is
 * set.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.generated.callback.OnClickListener;

public class ActivityFaqBindingImpl extends ActivityFaqBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tree has six slots. The root in slot 0 hosts the toolbar include, whose binding
        // lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_toolbar_with_button"},
            new int[] {2},
            new int[] {R.layout.layout_new_toolbar_with_button});
        // These views have ids but no expressions, so they are placed by id into slots 3 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFaq, 3);
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback58;

    public ActivityFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches onFieldChange: slot 0 is showErrorBlock and slot 1 is the toolbar. Slot 1
        // is the error text and slot 0 is the root.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtErr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        // Makes the first pass a full one, so the listener and the toolbar model are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all bit 0x8 is set. Every mask tested later (0xd, 0xc, 0x8) contains
                // it, so every block runs.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding keeps its own dirty state and must be invalidated on its own.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is viewModel; any other id returns false, meaning this layout has no such
        // variable.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.faq.FaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.faq.FaqViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 sits in both 0xd and 0xc, so a new model re-reads the flag and is passed to
            // the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result sets a dirty bit, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        // Observable changes arrive as BR._all; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so a change during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;
        com.app.storyteller.ui.dashboard.faq.FaqViewModel viewModel = mViewModel;
        boolean viewModelShowErrorBlockGet = false;

        // 0xd is showErrorBlock (0x1), viewModel (0x4) or all (0x8). With no model or no
        // observable the flag stays false.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getShowErrorBlock()
                    viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                }
                // Slot 0 now observes the current flag, so toggling it reaches onFieldChange case
                // 0.
                updateRegistration(0, viewModelShowErrorBlock);


                if (viewModelShowErrorBlock != null) {
                    // read viewModel.getShowErrorBlock().get()
                    viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc means the model changed or a full pass is running; a flag change alone does not
            // re-send the model.
            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full pass, since the listener never changes.
            this.txtErr.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
        // The toolbar runs after receiving the model above, so it binds the new model in this same
        // pass.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.storyteller.ui.dashboard.faq.FaqViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // There is only one callback, so sourceId is not checked. The field is read into a local
        // first, and a click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.fetchFaqList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showErrorBlock
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all (set by invalidateAll)
    flag mapping end*/
}
