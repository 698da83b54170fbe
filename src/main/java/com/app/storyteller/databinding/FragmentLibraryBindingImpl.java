/*
 * Connects the library layout to a LibraryViewModel by forwarding the model into the included
 * toolbar binding and running that child's bindings inside its own pass. Setting the model or
 * invalidating marks mDirtyFlags and requests a rebind. executeBindings later copies and clears
 * the flags under the lock, pushes mViewModel down if either bit is set, and then executes the
 * toolbar. The toolbar is invalidated, given the lifecycle owner and checked for pending work
 * together with this binding, so the two stay in step.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.LibraryViewModel;

/**
 * Binds fragment_library: the view model is handed to the included toolbar (0x1); 0x2 is a full
 * refresh.
 */
public class FragmentLibraryBindingImpl extends FragmentLibraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar binding, 2 the tab strip and 3 the
        // pager. The include is registered on the root (index 0) and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions are found by id and stored at these slot indexes,
        // which the private constructor reads back.
        sViewsWithIds.put(R.id.tabLibraryTabs, 2);
        sViewsWithIds.put(R.id.vpLibraryTabs, 3);
    }

    public FragmentLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.storyteller.databinding.LayoutNewToolbarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Registers the toolbar as a contained child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includedToolbar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Everything starts dirty, so the first pass hands the current view model, null until set,
        // to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because executeBindings tests 0x3,
                // which covers it.
                mDirtyFlags = 0x2L;
        }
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
        // This binding's own flags are clear here, so pending work can only come from the toolbar.
        return includedToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 16 is the viewModel variable id. Any other id is not handled and returns false.
        if (16 == variableId) {
            setViewModel((LibraryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LibraryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding under the same id 16, then schedules the pass that
        // forwards the model.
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
        // No observable fields are registered (count 0), so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Matches 0x1 from setViewModel or 0x2 from invalidateAll. For example, after
        // setViewModel, 0x1 & 0x3 = 0x1, so the toolbar receives the model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includedToolbar.setViewModel(mViewModel);
        }
        // Runs the toolbar's pending bindings on every pass, even when this binding had no dirty
        // bits.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
