/*
 * Keeps the profile form and a ProfileViewModel in step in both directions. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, re-reads just the dirty ObservableFields, registers for their
 * changes and writes the views. Text typed into the three EditTexts flows back through inverse
 * listeners into the same fields, and the three clickable views share one numbered callback. The
 * included toolbar binding shares the view model, lifecycle owner and invalidation.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.profile.ProfileViewModel;
import com.app.storyteller.utils.binding.CommonBindingUtils;

/**
 * Dirty bits: 0x1 firstName, 0x2 lastName, 0x4 email, 0x8 profileImage, 0x10 includedToolbar,
 * 0x20 viewModel replaced, 0x40 isFbLoggedIn, 0x80 full rebind.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten view slots: the toolbar layout is included into slot 0 at index 8, and
        // btnDeleteAccount at index 9 is found by id only and gets no bindings here.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar_with_button"},
            new int[] {8},
            new int[] {R.layout.layout_new_toolbar_with_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDeleteAccount, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers: each writes the typed text back into its ObservableField.
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel when the text changes, so typing before a view model is set, or
            // while its getter returns null, changes nothing.
            ProfileViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getFirstName() != null) {
                // set fires onFieldChange, which dirties bit 0x1 and writes the same text back;
                // TextViewBindingAdapter.setText skips unchanged text, so this does not loop or
                // move the cursor.
                viewModel.getFirstName().set(TextViewBindingAdapter.getTextString(etFirstName));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            ProfileViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getLastName() != null) {
                viewModel.getLastName().set(TextViewBindingAdapter.getTextString(etLastName));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            ProfileViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getEmail() != null) {
                viewModel.getEmail().set(TextViewBindingAdapter.getTextString(etEmail));
            }
        }
    };
    // OnClick Listeners: 1 update, 2 change password, 3 purchase history
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts fully set, but the constructor's invalidateAll replaces it with 0x80 before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills ten slots by index, which the private
        // constructor then casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching the ids 0 to 4 that onFieldChange
        // accepts.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnUpdate.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.imgUserImage.setTag(null);
        this.tvChangePassword.setTag(null);
        this.tvPurchaseHistory.setTag(null);
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.app.storyteller.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit so the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x80 alone already selects every branch in
                // executeBindings, because each mask there includes it.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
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
        // Id 16 routes to setViewModel and 9 to setIsFbLoggedIn; any other id returns false so the
        // caller knows the variable was not taken. A value of the wrong type throws
        // ClassCastException.
        if (16 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else if (9 == variableId) {
            setIsFbLoggedIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // The field is written before the bit is raised, so a pass triggered by the flag reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read every field from the new model and hand it to
            // the toolbar.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIsFbLoggedIn(@Nullable Boolean IsFbLoggedIn) {
        this.mIsFbLoggedIn = IsFbLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar's bindings observe with the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports field id 0, so any other id, or a slot outside 0 to 4, is
        // ignored and false is returned. For example, an email change on slot 2 sets bit 0x4, and
        // the next pass's 0xA4 test re-reads only the email.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        // Local fields 0 to 4 map one to one onto the dirty bits 0x1 to 0x10.
        synchronized(this) {
                mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;
        ObservableField<String> viewModelFirstName = null;
        ObservableField<String> viewModelLastName = null;
        ObservableField<String> viewModelEmail = null;
        ObservableField<String> viewModelProfileImage = null;
        String firstName = null;
        String lastName = null;
        String email = null;
        String profileImage = null;
        boolean changePasswordVisible = false;

        // 0xA1 joins the full-rebind, view-model and firstName bits; the other field blocks follow
        // the same pattern with 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0xA1L) != 0) {
                if (viewModel != null) {
                    viewModelFirstName = viewModel.getFirstName();
                }
                // Registering the current field, or null when there is none, replaces the listener
                // on whatever field slot 0 watched before, so a replaced model stops driving these
                // views.
                updateRegistration(0, viewModelFirstName);
                if (viewModelFirstName != null) {
                    firstName = viewModelFirstName.get();
                }
        }
        if ((dirtyFlags & 0xA2L) != 0) {
                if (viewModel != null) {
                    viewModelLastName = viewModel.getLastName();
                }
                updateRegistration(1, viewModelLastName);
                if (viewModelLastName != null) {
                    lastName = viewModelLastName.get();
                }
        }
        if ((dirtyFlags & 0xA4L) != 0) {
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    email = viewModelEmail.get();
                }
        }
        if ((dirtyFlags & 0xA8L) != 0) {
                if (viewModel != null) {
                    viewModelProfileImage = viewModel.getProfileImage();
                }
                updateRegistration(3, viewModelProfileImage);
                if (viewModelProfileImage != null) {
                    profileImage = viewModelProfileImage.get();
                }
        }
        // safeUnbox turns null into false, so with isFbLoggedIn unset the row is shown and true
        // hides it.
        if ((dirtyFlags & 0xC0L) != 0) {
                // !isFbLoggedIn: a Facebook account has no password to change.
                changePasswordVisible = !ViewDataBinding.safeUnbox(mIsFbLoggedIn);
        }
        // Only a full rebind or a new view model reaches the toolbar; its own pending changes are
        // bound by executeBindingsOn below.
        if ((dirtyFlags & 0xA0L) != 0) {
            this.includedToolbar.setViewModel(viewModel);
        }
        // Listeners and text watchers are attached only on a full rebind, which only invalidateAll
        // requests, so they are not re-added on every field change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnUpdate.setOnClickListener(mCallback1);
            this.tvChangePassword.setOnClickListener(mCallback2);
            this.tvPurchaseHistory.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.etFirstName, null, null, null, etFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLastName, null, null, null, etLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
        }
        // A null from an absent model or field is written through and clears the text.
        if ((dirtyFlags & 0xA1L) != 0) {
            TextViewBindingAdapter.setText(this.etFirstName, firstName);
        }
        if ((dirtyFlags & 0xA2L) != 0) {
            TextViewBindingAdapter.setText(this.etLastName, lastName);
        }
        if ((dirtyFlags & 0xA4L) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, email);
        }
        if ((dirtyFlags & 0xA8L) != 0) {
            CommonBindingUtils.setCircleImage(this.imgUserImage, profileImage);
        }
        if ((dirtyFlags & 0xC0L) != 0) {
            CommonBindingUtils.setIsVisible(this.tvChangePassword, changePasswordVisible);
        }
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ProfileViewModel viewModel = mViewModel;
        // A click that arrives with no view model is dropped, and source ids other than 1 to 3
        // also do nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.updateProfile();
                break;
            }
            case 2: {
                viewModel.onChangePasswordClicked();
                break;
            }
            case 3: {
                viewModel.onPurchaseHistoryClicked();
                break;
            }
        }
    }
}
