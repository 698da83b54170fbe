/*
 * Binds the navigation drawer to a DashboardViewModel. Its profileImage and userFirstName
 * observable fields drive the picture and the name, and one shared click listener forwards taps
 * from the eight menu entries. setViewModel, or a change in either field, sets dirty bits and
 * requests a rebind. executeBindings takes and clears the bits under the object's lock,
 * re-registers on the current fields and rewrites only the views whose masks match.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.generated.callback.OnClickListener;
import com.app.storyteller.ui.dashboard.DashboardViewModel;
import com.app.storyteller.utils.binding.CommonBindingUtils;

/**
 * Shows the user's name and photo; every menu entry reports its view to onNavMenuClicked. Dirty
 * bits: 0x1 profileImage, 0x2 userFirstName, 0x4 ViewModel, 0x8 full refresh.
 */
public class LayoutNavBarBindingImpl extends LayoutNavBarBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // topView is the only view located by id; every other view is found by binding tag.
        sViewsWithIds.put(R.id.topView, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener serves every menu entry. The clicked view, not a source id, tells the entries
     * apart.
     */
    private final View.OnClickListener mCallbackMenu;
    @Nullable
    private final android.graphics.drawable.Drawable mProfilePlaceholder;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNavBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutNavBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for profileImage (slot 0) and
        // userFirstName (slot 1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Indexes 1 to 9 hold the profile image, the name and seven menu entries. navEmailSignup
        // at index 11 is reset separately, and topView at index 10 is skipped.
        for (int i = 1; i <= 9; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.navEmailSignup.setTag(null);
        // Captured before any pass runs, so it holds the drawable the layout inflated with. It may
        // be null if the layout sets none.
        mProfilePlaceholder = this.ivNavProfile.getDrawable();
        setRootTag(root);
        mCallbackMenu = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits. Nothing is skipped, because both masks
                // in executeBindings include 0x8.
                mDirtyFlags = 0x8L;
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, so only whole-value changes mark a bit; any
        // other field id is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                // Local field 0 sets 0x1 and local field 1 sets 0x2, which are the bits
                // executeBindings tests.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardViewModel viewModel = mViewModel;

        // 0xd means 0x1, 0x4 or 0x8. The image reloads for a new profileImage value, a new view
        // model or a full refresh, but not when only the name changed (0x2).
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelProfileImage = viewModel != null ? viewModel.getProfileImage() : null;
            // Moves the slot-0 observer onto the current field, so the field of a replaced view
            // model stops being watched. A null field just unregisters.
            updateRegistration(0, viewModelProfileImage);
            String viewModelProfileImageGet = viewModelProfileImage != null ? viewModelProfileImage.get() : null;
            // Shows the layout's placeholder while the user has no photo.
            if (viewModelProfileImageGet != null) {
                CommonBindingUtils.setCircleImage(this.ivNavProfile, viewModelProfileImageGet);
            } else {
                this.ivNavProfile.setImageDrawable(mProfilePlaceholder);
            }
        }
        // 0xe means 0x2, 0x4 or 0x8. For example, a name change alone leaves 0x2, so only this
        // branch runs.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> viewModelUserFirstName = viewModel != null ? viewModel.getUserFirstName() : null;
            updateRegistration(1, viewModelUserFirstName);
            TextViewBindingAdapter.setText(this.tvNavName, viewModelUserFirstName != null ? viewModelUserFirstName.get() : null);
        }
        // Listeners are attached only on a full refresh. A later setViewModel needs no re-attach,
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.navTodayMsg.setOnClickListener(mCallbackMenu);
            this.navLibrary.setOnClickListener(mCallbackMenu);
            this.navProfile.setOnClickListener(mCallbackMenu);
            this.navShop.setOnClickListener(mCallbackMenu);
            this.navAccSettings.setOnClickListener(mCallbackMenu);
            this.navEmailSignup.setOnClickListener(mCallbackMenu);
            this.navShareApp.setOnClickListener(mCallbackMenu);
            this.navLogout.setOnClickListener(mCallbackMenu);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        DashboardViewModel viewModel = mViewModel;
        // With no view model set, taps on the menu do nothing.
        if (viewModel != null) {
            viewModel.onNavMenuClicked(callbackArg_0);
        }
    }
}
