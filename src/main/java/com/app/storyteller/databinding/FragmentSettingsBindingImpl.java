/*
 * Connects the settings screen to SettingsViewModel. It maps the inflated layout into view fields,
 * watches the view model's subscribeVisibility observable, and on each rebind toggles the
 * subscription block and its label and hands the view model to the included toolbar. setViewModel,
 * onFieldChange and invalidateAll each put a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views they cover. Clicks
 * on the twelve rows come back through _internalCallbackOnClick with a source id from 1 to 12 and
 * are passed to the view model.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.DashboardViewModel;
import com.app.storyteller.ui.dashboard.settings.SettingsViewModel;
import com.app.storyteller.utils.binding.CommonBindingUtils;

/**
 * Dirty bits: 0x1 subscribeVisibility, 0x2 includedToolbar, 0x4 viewModel replaced, 0x10 full
 * rebind. dashBoardViewModel is only held; no expression reads it. llSubscribe (subscribe and restore) shows
 * while subscribeVisibility is true, the subscription label textView5 otherwise.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen binding slots: 0 is the root layout, 1 to 14 are the tagged views
        // passed to the superclass, 15 holds the included toolbar's binding and 16 the restore
        // text found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar"},
            new int[] {15},
            new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRestore, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // OnClick Listeners: 1 subscribe, 2 to 12 the menu rows
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[12];

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots, and onFieldChange turns ids 0 and 1 into dirty bits 0x1
        // and 0x2.
        super(bindingComponent, root, 2
            , (com.app.storyteller.databinding.LayoutNewToolbarBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llSubscribe.setTag(null);
        this.textView5.setTag(null);
        this.tvAbout.setTag(null);
        this.tvAppearance.setTag(null);
        this.tvFaq.setTag(null);
        this.tvLogout.setTag(null);
        this.tvNotifications.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvProfile.setTag(null);
        this.tvRate.setTag(null);
        this.tvShare.setTag(null);
        this.tvShareFeedback.setTag(null);
        this.tvSubscribe.setTag(null);
        this.tvTermsOfService.setTag(null);
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // listeners
        for (int i = 0; i < mCallbacks.length; i++) {
            // Index i gets source id i + 1, so mCallbacks[0] carries id 1, which is the only id
            // that opens the subscription page in _internalCallbackOnClick.
            mCallbacks[i] = new com.app.storyteller.generated.callback.OnClickListener(this, i + 1);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x10L;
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
        // 16 and 3 are the data binding ids of viewModel and dashBoardViewModel. Any other id
        // returns false, so the caller knows the variable is not part of this layout.
        if (16 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else if (3 == variableId) {
            setDashBoardViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setDashBoardViewModel(@Nullable DashboardViewModel DashBoardViewModel) {
        // Sets no dirty bit and requests no rebind, so replacing it leaves the screen as it is.
        this.mDashBoardViewModel = DashBoardViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (field id 0) from slots 0 and 1 are accepted. Returning false
        // tells the caller that nothing here depends on the change.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change reported while binding
            // runs sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelSubscribeVisibility = null;
        boolean subscribeVisible = false;

        // 0x15 means subscribeVisibility changed, the view model was replaced, or a full rebind.
        // For example, a visibility change alone sets 0x1: this block and the one that sets
        // visibility run, while the toolbar and listener blocks are skipped.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelSubscribeVisibility = viewModel.getSubscribeVisibility();
                }
                // Called even when the field is null, so a cleared view model stops listening to
                // the old observable; slot 0 then reports changes as bit 0x1.
                updateRegistration(0, viewModelSubscribeVisibility);
                if (viewModelSubscribeVisibility != null) {
                    // safeUnbox turns a null Boolean into false, so an empty field hides the
                    // subscribe block and shows the label.
                    subscribeVisible = ViewDataBinding.safeUnbox(viewModelSubscribeVisibility.get());
                }
        }
        // Only a new view model or a full rebind (0x14) passes the view model to the toolbar.
        if ((dirtyFlags & 0x14L) != 0) {
            this.includedToolbar.setViewModel(viewModel);
        }
        // Listeners are attached only on a full rebind. They read mViewModel at click time, so
        // swapping the view model later needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvSubscribe.setOnClickListener(mCallbacks[0]);
            this.tvProfile.setOnClickListener(mCallbacks[1]);
            this.tvAppearance.setOnClickListener(mCallbacks[2]);
            this.tvNotifications.setOnClickListener(mCallbacks[3]);
            this.tvShare.setOnClickListener(mCallbacks[4]);
            this.tvAbout.setOnClickListener(mCallbacks[5]);
            this.tvFaq.setOnClickListener(mCallbacks[6]);
            this.tvRate.setOnClickListener(mCallbacks[7]);
            this.tvShareFeedback.setOnClickListener(mCallbacks[8]);
            this.tvTermsOfService.setOnClickListener(mCallbacks[9]);
            this.tvPrivacy.setOnClickListener(mCallbacks[10]);
            this.tvLogout.setOnClickListener(mCallbacks[11]);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            CommonBindingUtils.setIsVisible(this.llSubscribe, subscribeVisible);
            CommonBindingUtils.setIsVisible(this.textView5, !subscribeVisible);
        }
        // Runs the toolbar's own pending bindings after this binding's, including the view model
        // just handed to it.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        SettingsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.openSubscriptionDetailPage();
        } else {
            // Ids 2 to 12 all go to one handler, which gets the clicked view to tell the rows
            // apart.
            viewModel.onSettingsMenuClicked(callbackArg_0);
        }
    }
}
