/*
 * Keeps the change-password layout and ChangePasswordViewModel in sync both ways: each EditText
 * shows its ObservableField and writes typed text back through an inverse listener, and the button
 * click calls onChangePasswordClicked. A new model or a field change sets dirty bits and requests
 * a rebind. executeBindings then takes the bits under the lock, re-reads only the dirty fields,
 * pushes their text into the views and runs the included toolbar's bindings. The toolbar shares
 * the model and this binding's invalidation and lifecycle owner.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordViewModel;

/**
 * Dirty bits: 0x1 currentPassword, 0x2 newPassword, 0x4 confirmPassword, 0x8 includedToolbar,
 * 0x10 viewModel replaced, 0x20 full rebind.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six bound views: the root at 0, the EditTexts at 1 to 3, the button at 4, and the
        // toolbar include at 5 under root index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar_with_button"},
            new int[] {5},
            new int[] {R.layout.layout_new_toolbar_with_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers: each writes the typed text back into its ObservableField.
    private androidx.databinding.InverseBindingListener etCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel into a local so the null check and the write use the same model;
            // with no model or no field, the typed text is dropped.
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getCurrentPassword() != null) {
                viewModel.getCurrentPassword().set(TextViewBindingAdapter.getTextString(etCurrentPassword));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getNewPassword() != null) {
                viewModel.getNewPassword().set(TextViewBindingAdapter.getTextString(etNewPassword));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getConfirmPassword() != null) {
                viewModel.getConfirmPassword().set(TextViewBindingAdapter.getTextString(etConfirmPassword));
            }
        }
    };
    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * All bits start set; the constructor's invalidateAll then narrows this to the full-rebind
     * bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots from the inflated tree, and the private constructor unpacks
        // them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching the local field ids 0 to 3 that onFieldChange accepts.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnChangePassword.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etCurrentPassword.setTag(null);
        this.etNewPassword.setTag(null);
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here: every mask in executeBindings
                // includes 0x20, so this bit alone makes every branch run.
                mDirtyFlags = 0x20L;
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
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (16 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask but the listener one, so a new model re-reads and re-registers
            // all three fields and reaches the toolbar, while the click and watcher wiring stays
            // as it is.
            mDirtyFlags |= 0x10L;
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
        // Only field id 0 on slots 0 to 3 is handled; anything else returns false and sets no bit.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        // Local fields 0 to 3 map one to one onto the dirty bits 0x1 to 0x8.
        synchronized(this) {
                // Example: a change to the new-password field arrives as slot 1 and sets 0x2, so
                // only the new-password blocks below run.
                mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordViewModel viewModel = mViewModel;
        ObservableField<String> viewModelCurrentPassword = null;
        ObservableField<String> viewModelNewPassword = null;
        ObservableField<String> viewModelConfirmPassword = null;
        String currentPassword = null;
        String newPassword = null;
        String confirmPassword = null;

        // 0x31 means a current-password change, a new model or a full rebind; the registration is
        // renewed even with a null model, so a replaced model's field is no longer observed.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentPassword = viewModel.getCurrentPassword();
                }
                updateRegistration(0, viewModelCurrentPassword);
                if (viewModelCurrentPassword != null) {
                    currentPassword = viewModelCurrentPassword.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelNewPassword = viewModel.getNewPassword();
                }
                updateRegistration(1, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    newPassword = viewModelNewPassword.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                updateRegistration(2, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    confirmPassword = viewModelConfirmPassword.get();
                }
        }
        // The toolbar is handed the model only on a new model or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed once, on the full rebind; the listeners read mViewModel when they fire, so
            // swapping models needs no rewiring.
            this.btnChangePassword.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.etCurrentPassword, null, null, null, etCurrentPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, null, null, null, etNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, null, null, etConfirmPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Text is pushed only for dirty fields, and the adapter's setText skips a value equal
            // to what is shown, so the cursor is not disturbed while the user types.
            TextViewBindingAdapter.setText(this.etCurrentPassword, currentPassword);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etNewPassword, newPassword);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.etConfirmPassword, confirmPassword);
        }
        // The toolbar's pending bindings run in the same pass, after this layout's.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Without a model the click does nothing.
        ChangePasswordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onChangePasswordClicked();
        }
    }
}
