/*
 * Concrete binding for the appearance layout. Static tables map the include and the id'd views to
 * slots in a 17-entry array, and the constructor fills the base fields from that array. A bit mask
 * of dirty flags records what must be pushed to the views. Setting the model or a toolbar change
 * sets bits and asks for a rebind; executeBindings later takes the mask, forwards the model to the
 * toolbar when needed and runs the toolbar's bindings. Every read and write of the mask holds the
 * lock on this.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceViewModel;

public class ActivityAppearanceBindingImpl extends ActivityAppearanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root ConstraintLayout, 1 the toolbar binding, and 2 to 16 the
        // id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The view in slot 0 includes layout_new_toolbar_with_button, and its binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_toolbar_with_button"},
            new int[] {1},
            new int[] {R.layout.layout_new_toolbar_with_button});
        // Each entry pairs a view id with its slot, so mapBindings can store that view in the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSeekBar, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.themeRadioGroup, 6);
        sViewsWithIds.put(R.id.radioLight, 7);
        sViewsWithIds.put(R.id.radioDark, 8);
        sViewsWithIds.put(R.id.radioAuto, 9);
        sViewsWithIds.put(R.id.tvExampleText, 10);
        sViewsWithIds.put(R.id.clDevotion, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvSubTitle, 13);
        sViewsWithIds.put(R.id.tvDevotion, 14);
        sViewsWithIds.put(R.id.guidelineStart, 15);
        sViewsWithIds.put(R.id.guidelineEnd, 16);
    }

    public ActivityAppearanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAppearanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the toolbar. Each cast index must match
        // the tables above, for example bindings[11] is clDevotion and bindings[16] is
        // guidelineEnd.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) bindings[1]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.clBackground.setTag(null);
        // Marks the toolbar binding as contained in this one, so its rebinds run through this
        // binding's pass.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // Sets the flags so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. With it set, the 0x6 test in executeBindings passes,
                // so the toolbar gets the model even if one was never set.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit here is dirty or the toolbar still has unapplied bindings.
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
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((AppearanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AppearanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model dirty; the rebind request then schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar's observables follow the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding IncludedToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets toolbar bit 0x1. A single-property change
        // returns false and leaves the mask alone.
        if (fieldId == BR._all) {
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
            // The mask is copied and cleared under the lock, so a bit set while bindings run is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppearanceViewModel viewModel = mViewModel;
        // 0x6 is the model bit plus the catch-all bit. A toolbar-only change (0x1) skips this and
        // only re-runs the toolbar below.
        if ((dirtyFlags & 0x6L) != 0) {
            includedToolbar.setViewModel(viewModel);
        }
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
