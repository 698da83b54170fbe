/*
 * Binds the notification settings screen to a NotificationViewModel. A reminder-time
 * ObservableField fills a TextView, two Boolean MutableLiveData values drive switchReminder and
 * switchEncouragement, and toggling either switch writes the new state back into its LiveData. The
 * included toolbar binding shares the view model and lifecycle owner, and is invalidated, checked
 * and executed together with this binding. Dirty bits in mDirtyFlags, set by setViewModel,
 * invalidateAll and the change callbacks, choose what executeBindings re-reads. A tap on the
 * reminder-time text goes to dailyReminderClicked through _internalCallbackOnClick.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside the root view (slot 0): the toolbar layout, whose binding
        // mapBindings stores in slot 4 of a 12-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_toolbar_with_button"},
            new int[] {4},
            new int[] {com.app.storyteller.R.layout.layout_new_toolbar_with_button});
        // Views found by id take slots 5 to 11. The constructor casts each slot by position, so
        // the slots here and there must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDailyReminder, 5);
        sViewsWithIds.put(R.id.tvDailyReminderBody, 6);
        sViewsWithIds.put(R.id.llReminder, 7);
        sViewsWithIds.put(R.id.tvDailyEncouragement, 8);
        sViewsWithIds.put(R.id.tvDailyEncouragementBody, 9);
        sViewsWithIds.put(R.id.guidelineLeft, 10);
        sViewsWithIds.put(R.id.guidelineRight, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The reminder-time TextView: executeBindings fills it from reminderTime and attaches
     * mCallback56 to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchEncouragementandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when switchEncouragement is toggled: writes its checked state into
        // dailyEncouragementNotificationStatus if the view model and LiveData exist. The LiveData
        // change comes back as bit 0x4. The adapter's setChecked leaves the switch alone when it
        // already has that state, so the round trip stops there. setValue must run on the main
        // thread, where the toggle is reported.
        @Override
        public void onChange() {
            // Inverse of viewModel.dailyEncouragementNotificationStatus.getValue()
            //         is viewModel.dailyEncouragementNotificationStatus.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchEncouragement.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dailyEncouragementNotificationStatus != null
            boolean viewModelDailyEncouragementNotificationStatusJavaLangObjectNull = false;
            // viewModel
            com.app.storyteller.ui.dashboard.settings.notification.NotificationViewModel viewModel = mViewModel;
            // viewModel.dailyEncouragementNotificationStatus
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDailyEncouragementNotificationStatus = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDailyEncouragementNotificationStatus = viewModel.getDailyEncouragementNotificationStatus();

                viewModelDailyEncouragementNotificationStatusJavaLangObjectNull = (viewModelDailyEncouragementNotificationStatus) != (null);
                if (viewModelDailyEncouragementNotificationStatusJavaLangObjectNull) {




                    viewModelDailyEncouragementNotificationStatus.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchReminderandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for switchReminder and reminderStatus, whose change comes back as bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.reminderStatus.getValue()
            //         is viewModel.reminderStatus.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchReminder.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.storyteller.ui.dashboard.settings.notification.NotificationViewModel viewModel = mViewModel;
            // viewModel.reminderStatus
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReminderStatus = null;
            // viewModel.reminderStatus != null
            boolean viewModelReminderStatusJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReminderStatus = viewModel.getReminderStatus();

                viewModelReminderStatusJavaLangObjectNull = (viewModelReminderStatus) != (null);
                if (viewModelReminderStatusJavaLangObjectNull) {




                    viewModelReminderStatus.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback56;
    // General

    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 12 slots (0 to 11) and creates the included toolbar binding for slot 4
     * from sIncludes.
     */
    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: reminderTime 0, reminderStatus 1, dailyEncouragementNotificationStatus 2
        // and the included toolbar 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchEncouragement.setTag(null);
        this.switchReminder.setTag(null);
        // Links the toolbar binding to this one, so a rebind the toolbar requests runs through
        // this binding's executeBindings, which ends with executeBindingsOn(includedToolbar).
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // listeners
        mCallback56 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so this one bit rebinds everything and
                // reattaches the listeners. The toolbar is invalidated too, so its own views
                // refresh in the same pass.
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
        // Also reports work pending in the toolbar, so a caller waiting for no pending bindings
        // covers both.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the viewModel id, matching notifyPropertyChanged in setViewModel; any other id
        // returns false.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.settings.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.settings.notification.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x32, 0x34 and 0x30. A new view model therefore re-reads all
            // three values and is passed on to the toolbar, but the listeners, which need 0x20,
            // are not reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered with updateLiveDataRegistration is observed only while a lifecycle
        // owner is set. The owner is passed on to the toolbar binding for the same reason.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registered slot to its handler; slots 0 to 2 are registered in executeBindings.
        // Each handler returns true only for fieldId 0, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReminderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReminderStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDailyEncouragementNotificationStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReminderTime(androidx.databinding.ObservableField<java.lang.String> ViewModelReminderTime, int fieldId) {
        // fieldId 0 is the change an ObservableField reports on set; bit 0x1 is read back only
        // through mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReminderStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReminderStatus, int fieldId) {
        // LiveData changes also arrive with fieldId 0, so a reminderStatus update sets bit 0x2,
        // and only mask 0x32 re-reads it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyEncouragementNotificationStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDailyEncouragementNotificationStatus, int fieldId) {
        // Bit 0x4, read back only through mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so a change arriving during this pass
        // sets new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.reminderStatus.getValue()
        java.lang.Boolean viewModelReminderStatusGetValue = null;
        // viewModel.dailyEncouragementNotificationStatus
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDailyEncouragementNotificationStatus = null;
        // viewModel.dailyEncouragementNotificationStatus.getValue()
        java.lang.Boolean viewModelDailyEncouragementNotificationStatusGetValue = null;
        // viewModel
        com.app.storyteller.ui.dashboard.settings.notification.NotificationViewModel viewModel = mViewModel;
        // viewModel.reminderTime.get()
        java.lang.String viewModelReminderTimeGet = null;
        // viewModel.reminderTime
        androidx.databinding.ObservableField<java.lang.String> viewModelReminderTime = null;
        // viewModel.reminderStatus
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReminderStatus = null;

        // 0x31 means 0x20 (full rebind), 0x10 (new view model) or 0x1 (reminderTime changed).
        // Example: toggling switchReminder sets reminderStatus, giving dirtyFlags 0x2; only mask
        // 0x32 matches, so only switchReminder is set again.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.reminderTime
                    viewModelReminderTime = viewModel.getReminderTime();
                }
                // The ObservableField uses updateRegistration and the two LiveData values use
                // updateLiveDataRegistration; passing null drops the listener on the previous
                // value.
                updateRegistration(0, viewModelReminderTime);


                if (viewModelReminderTime != null) {
                    // read viewModel.reminderTime.get()
                    viewModelReminderTimeGet = viewModelReminderTime.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.reminderStatus
                    viewModelReminderStatus = viewModel.getReminderStatus();
                }
                updateLiveDataRegistration(1, viewModelReminderStatus);


                if (viewModelReminderStatus != null) {
                    // read viewModel.reminderStatus.getValue()
                    viewModelReminderStatusGetValue = viewModelReminderStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dailyEncouragementNotificationStatus
                    viewModelDailyEncouragementNotificationStatus = viewModel.getDailyEncouragementNotificationStatus();
                }
                updateLiveDataRegistration(2, viewModelDailyEncouragementNotificationStatus);


                if (viewModelDailyEncouragementNotificationStatus != null) {
                    // read viewModel.dailyEncouragementNotificationStatus.getValue()
                    viewModelDailyEncouragementNotificationStatusGetValue = viewModelDailyEncouragementNotificationStatus.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.includedToolbar.setViewModel(viewModel);
        }
        // Click and checked-change listeners are attached only on a full rebind (0x20); the
        // checked listeners carry the inverse listeners that write toggles back to the LiveData.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback56);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchEncouragement, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchEncouragementandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchReminder, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchReminderandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelReminderTimeGet);
        }
        // safeUnbox turns a null Boolean (no view model, no LiveData or no value yet) into false,
        // so the switch shows unchecked.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEncouragement, ViewDataBinding.safeUnbox(viewModelDailyEncouragementNotificationStatusGetValue));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchReminder, ViewDataBinding.safeUnbox(viewModelReminderStatusGetValue));
        }
        // Runs the toolbar's pending bindings last, after it received the view model under mask
        // 0x30, so it binds against the current view model.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.app.storyteller.ui.dashboard.settings.notification.NotificationViewModel viewModel = mViewModel;



        // With a single click wrapper, sourceId is not checked; a tap with no view model set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.dailyReminderClicked();
        }
    }
}
