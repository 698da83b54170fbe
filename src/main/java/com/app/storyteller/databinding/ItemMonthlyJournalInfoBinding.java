/*
 * Abstract binding for item_monthly_journal_info. It holds the root ConstraintLayout, an ImageView
 * and two TextViews as final fields, plus a bindable MonthInfo model. The static inflate and bind
 * methods hand R.layout.item_monthly_journal_info and the default or supplied component to the
 * data binding runtime. They return the concrete subclass it creates, which implements setModel;
 * getModel returns the stored model.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.journal.models.MonthInfo;

/**
 * Binding for item_monthly_journal_info: one month with its entry count.
 */
public abstract class ItemMonthlyJournalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clJournal;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  /**
   * Written by the subclass's setModel and returned by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected MonthInfo mModel;

  /**
   * tvCount and tvDate are both TextViews, so passing them in the wrong order still compiles but
   * swaps the fields.
   */
  protected ItemMonthlyJournalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clJournal, ImageView imageView, TextView tvCount, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clJournal = clJournal;
    this.imageView = imageView;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  /**
   * Implementations decide whether a rebind follows; ItemMonthlyJournalInfoBindingImpl only stores
   * the model.
   */
  public abstract void setModel(@Nullable MonthInfo model);

  @Nullable
  public MonthInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMonthlyJournalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthlyJournalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemMonthlyJournalInfoBinding>inflateInternal(inflater, R.layout.item_monthly_journal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthlyJournalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthlyJournalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root for the caller to add.
    return ViewDataBinding.<ItemMonthlyJournalInfoBinding>inflateInternal(inflater, R.layout.item_monthly_journal_info, null, false, component);
  }

  public static ItemMonthlyJournalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthlyJournalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_monthly_journal_info layout.
    return (ItemMonthlyJournalInfoBinding)bind(component, view, R.layout.item_monthly_journal_info);
  }
}
