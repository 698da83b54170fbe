/*
 * Binds DashboardViewModel to the dashboard layout by handing it to the included toolbar and nav
 * bar and by watching its drawerIcon ObservableInt, whose value becomes the toolbar's left icon. A
 * model swap or a drawerIcon change sets a dirty bit and requests a rebind. executeBindings clears
 * the bits under the lock, then runs both included bindings in the same pass. Invalidation,
 * pending checks and the lifecycle owner are passed down to both includes.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.DashboardViewModel;

/**
 * Passes the view model to the toolbar and the drawer menu, and ViewModel.drawerIcon to the
 * toolbar's left icon. Dirty bits: 0x1 drawerIcon, 0x2 ViewModel, 0x4 full refresh.
 */
public class ActivityDashBoardBindingImpl extends ActivityDashBoardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five bound views: the drawer root at 0, the inner ConstraintLayout at 1, the nav bar
        // include at 2 under index 0, the toolbar include at 3 under index 1, and the container at
        // 4, found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_nav_bar"},
            new int[] {2},
            new int[] {R.layout.layout_nav_bar});
        sIncludes.setIncludes(1,
            new String[] {"layout_white_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_white_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for drawerIcon.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.app.storyteller.databinding.LayoutWhiteToolbarBinding) bindings[3]
            , (com.app.storyteller.databinding.LayoutNavBarBinding) bindings[2]
            );
        setContainedBinding(this.includedToolbar);
        setContainedBinding(this.navBar);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first pass pushes the model and the icon
        // into both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while either include has bindings left to run.
        return includedToolbar.hasPendingBindings() || navBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on slot 0, the drawerIcon registration, sets 0x1; every other
        // change returns false.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        DashboardViewModel viewModel = mViewModel;

        // Mask 0x7 covers an icon change, a new model and a full refresh, since a new model may
        // bring a different drawerIcon object.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model the registration is cleared and the toolbar's left icon stays as it
            // was.
            ObservableInt viewModelDrawerIcon = viewModel != null ? viewModel.getDrawerIcon() : null;
            updateRegistration(0, viewModelDrawerIcon);
            if (viewModelDrawerIcon != null) {
                this.includedToolbar.setLeftIcon(viewModelDrawerIcon.get());
            }
        }
        // An icon-only change (0x1) skips this, so the includes are not handed the same model
        // again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedToolbar.setViewModel(viewModel);
            this.navBar.setViewModel(viewModel);
        }
        // Both includes run after the icon and model above are set, the toolbar first.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(navBar);
    }
}
