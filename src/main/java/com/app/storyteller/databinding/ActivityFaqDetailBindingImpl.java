/*
 * Concrete FAQ detail binding that forwards the screen's view model to the included toolbar. The
 * constructor maps four views (root, question, answer, toolbar include) into an array by index,
 * keeps the root and calls invalidateAll. setViewModel and invalidateAll set dirty bits and
 * request a rebind. executeBindings later reads and clears those bits, passes the view model to
 * the toolbar when bit 0x1 or 0x2 is set, then runs the toolbar's own pending bindings. The
 * question and answer views get no values here.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;

/**
 * Binds FaqDetailViewModel and hands it to the toolbar, whose back button calls onToolbarLeftIconClicked.
 */
public class ActivityFaqDetailBindingImpl extends ActivityFaqDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the question, 2 the answer and 3 the toolbar. The include
        // declared under index 0, the root, puts layout_new_toolbar_with_button in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_toolbar_with_button"},
            new int[] {3},
            new int[] {R.layout.layout_new_toolbar_with_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestion, 1);
        sViewsWithIds.put(R.id.wvFaqAnswer, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh. invalidateAll in the constructor
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFaqDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFaqDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Registers the toolbar as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includedToolbar);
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
        // The toolbar is invalidated too, so its next pass rebinds everything it shows.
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
        // A pending rebind in the toolbar counts as pending here, since executeBindings runs it.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted. Any other id returns false, so the caller can tell the
        // value was not applied.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.faq.faq_detail.FaqDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.faq.faq_detail.FaqDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so values observed inside the toolbar follow the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Every observed field (local ids 0 to 0) marks the whole binding dirty; executeBindings
     * then rereads all of them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change marks this binding dirty. Only
        // setViewModel and invalidateAll do that.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setViewModel during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.faq.faq_detail.FaqDetailViewModel viewModel = mViewModel;
        // 0x3 covers a new view model (0x1) and a full refresh (0x2). After setViewModel alone,
        // dirtyFlags is 0x1 and the toolbar still gets the model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includedToolbar.setViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings in this same pass, after it has received the model.
        executeBindingsOn(includedToolbar);
    }
}
