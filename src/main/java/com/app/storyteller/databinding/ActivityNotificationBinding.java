/*
 * Declares the binding type for the activity_notification layout. It holds the layout's views as
 * final fields, keeps the NotificationViewModel in a bindable field for subclasses to set, and
 * offers static inflate and bind helpers that build an instance from that layout. The inflate and
 * bind forms without a component pass DataBindingUtil's default component to their deprecated
 * overloads.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.settings.notification.NotificationViewModel;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * The included toolbar is held as its own binding rather than a plain view, so the owning
   * binding can pass its variables and lifecycle down to it.
   */
  @NonNull
  public final LayoutNewToolbarWithButtonBinding includedToolbar;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final Switch switchEncouragement;

  @NonNull
  public final Switch switchReminder;

  @NonNull
  public final TextView tvDailyEncouragement;

  @NonNull
  public final TextView tvDailyEncouragementBody;

  @NonNull
  public final TextView tvDailyReminder;

  @NonNull
  public final TextView tvDailyReminderBody;

  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass may register. The view arguments
   * are stored as given, so callers must pass them in the parameter order shown.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight,
      LayoutNewToolbarWithButtonBinding includedToolbar, LinearLayout llReminder,
      Switch switchEncouragement, Switch switchReminder, TextView tvDailyEncouragement,
      TextView tvDailyEncouragementBody, TextView tvDailyReminder, TextView tvDailyReminderBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.includedToolbar = includedToolbar;
    this.llReminder = llReminder;
    this.switchEncouragement = switchEncouragement;
    this.switchReminder = switchReminder;
    this.tvDailyEncouragement = tvDailyEncouragement;
    this.tvDailyEncouragementBody = tvDailyEncouragementBody;
    this.tvDailyReminder = tvDailyReminder;
    this.tvDailyReminderBody = tvDailyReminderBody;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_notification layout for the cast to hold.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
