/*
 * Keeps the sign-up form and a RegisterViewModel in step in both directions. Field changes and
 * setViewModel only OR bits into mDirtyFlags and request a rebind. executeBindings snapshots the
 * bits, re-reads the dirty ObservableFields, re-registers for their changes and writes the views.
 * Inverse listeners copy typed text back into the matching fields. textField and textView map slot
 * ids 1 to 5 onto the model's fields and the EditTexts, so the listener factory and the binding
 * loop share one numbering.
 */
package com.app.storyteller.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.generated.callback.OnClickListener;
import com.app.storyteller.ui.user_module.register.RegisterViewModel;
import com.app.storyteller.utils.binding.CommonBindingUtils;

/**
 * Two-way binding of the sign-up form. Dirty bits: 0x1 profileImage, 0x2 firstName, 0x4 lastName,
 * 0x8 email, 0x10 password, 0x20 confirmPassword, 0x40 emailCheck, 0x80 ViewModel, 0x100 full
 * refresh. Clicks: 1 sign up, 2 newsletter checkbox.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: the toolbar layout is included at index 9, and the two text
        // links at 10 and 11 are found by id without bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar_with_button"},
            new int[] {9},
            new int[] {R.layout.layout_new_toolbar_with_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAlreadyHaveAccount, 10);
        sViewsWithIds.put(R.id.tvTerms, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallbackSignUp;
    private final View.OnClickListener mCallbackCheck;
    /**
     * These run before the constructor body has assigned the views. That works because textChanged
     * captures only the slot id and looks up the model and view when text actually changes.
     */
    private final InverseBindingListener etFirstNameTextChanged = textChanged(1);
    private final InverseBindingListener etLastNameTextChanged = textChanged(2);
    private final InverseBindingListener etEmailTextChanged = textChanged(3);
    private final InverseBindingListener etPasswordTextChanged = textChanged(4);
    private final InverseBindingListener etConfirmPasswordTextChanged = textChanged(5);
    /**
     * Overwritten with 0x100 by the constructor's invalidateAll before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots, ids 0 to 6: profile image, the five text fields, then
        // emailCheck.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnSignUp.setTag(null);
        this.cbNewsLetter.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        this.ivProfile.setTag(null);
        setRootTag(root);
        // Both listeners report to _internalCallbackOnClick with their fixed source id.
        mCallbackSignUp = new OnClickListener(this, 1);
        mCallbackCheck = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone selects every branch in executeBindings, because each mask there
                // includes it.
                mDirtyFlags = 0x100L;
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
        return includedToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and leave the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 makes the next pass re-read every field from the new model and hand it to
            // the toolbar.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot reported with field id BR._all sets bit 1 << localFieldId, with no range check;
        // for example, email on slot 3 sets 0x8.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * Local field ids 1 to 5 are the text fields in form order.
     */
    @Nullable
    private static ObservableField<String> textField(@Nullable RegisterViewModel ViewModel, int localFieldId) {
        if (ViewModel == null) return null;
        switch (localFieldId) {
            case 1: return ViewModel.getFirstName();
            case 2: return ViewModel.getLastName();
            case 3: return ViewModel.getEmail();
            case 4: return ViewModel.getPassword();
            // Any id other than 1 to 4, including out-of-range ones, falls to confirmPassword.
            default: return ViewModel.getConfirmPassword();
        }
    }

    private TextView textView(int localFieldId) {
        switch (localFieldId) {
            case 1: return etFirstName;
            case 2: return etLastName;
            case 3: return etEmail;
            case 4: return etPassword;
            // Same numbering as textField, with the same fallback to etConfirmPassword.
            default: return etConfirmPassword;
        }
    }

    private InverseBindingListener textChanged(final int localFieldId) {
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                // Resolved from mViewModel when the text changes, so text typed with no model, or
                // while the getter returns null, is dropped.
                ObservableField<String> field = textField(mViewModel, localFieldId);
                if (field != null) {
                    field.set(TextViewBindingAdapter.getTextString(textView(localFieldId)));
                }
            }
        };
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits raised during this pass for the next one.
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;

        // 0x181 means the profile image, the view model or a full refresh is dirty.
        if ((dirtyFlags & 0x181L) != 0) {
            ObservableField<String> viewModelProfileImage = viewModel != null ? viewModel.getProfileImage() : null;
            // Registering null for an absent model drops the listener on the previous model's
            // field.
            updateRegistration(0, viewModelProfileImage);
            String viewModelProfileImageGet = viewModelProfileImage != null ? viewModelProfileImage.get() : null;
            // Keeps the layout's placeholder until a photo is picked.
            if (viewModelProfileImageGet != null) {
                CommonBindingUtils.setCircleImage(this.ivProfile, viewModelProfileImageGet);
            }
        }
        // For slot 3 (email) the mask is 0x8 | 0x180 = 0x188, so the email text is rewritten when
        // the email field, the model or everything is dirty.
        for (int localFieldId = 1; localFieldId <= 5; localFieldId++) {
            if ((dirtyFlags & ((1L << localFieldId) | 0x180L)) != 0) {
                ObservableField<String> field = textField(viewModel, localFieldId);
                updateRegistration(localFieldId, field);
                // A missing model or field writes null and clears the text;
                // TextViewBindingAdapter.setText leaves unchanged text alone, so an echo from the
                // inverse listener does not reset the cursor.
                TextViewBindingAdapter.setText(textView(localFieldId), field != null ? field.get() : null);
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableBoolean viewModelEmailCheck = viewModel != null ? viewModel.getEmailCheck() : null;
            updateRegistration(6, viewModelEmailCheck);
            // A missing model or field unchecks the box.
            CompoundButtonBindingAdapter.setChecked(this.cbNewsLetter, viewModelEmailCheck != null && viewModelEmailCheck.get());
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.includedToolbar.setViewModel(viewModel);
        }
        // Listeners and text watchers are attached only on a full refresh, which only
        // invalidateAll requests.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnSignUp.setOnClickListener(mCallbackSignUp);
            this.cbNewsLetter.setOnClickListener(mCallbackCheck);
            TextViewBindingAdapter.setTextWatcher(this.etFirstName, null, null, null, etFirstNameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLastName, null, null, null, etLastNameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, null, null, etConfirmPasswordTextChanged);
        }
        // Flushes the toolbar's own pending changes on every pass.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        RegisterViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source id 1 signs up, and every other id, not only 2, calls onCheckChanged; a click with
        // no model is ignored.
        if (sourceId == 1) {
            viewModel.onSignUpClicked();
        } else {
            viewModel.onCheckChanged();
        }
    }
}
