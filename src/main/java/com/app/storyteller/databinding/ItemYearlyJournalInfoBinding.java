/*
 * Holds the views of the item_yearly_journal_info row (a container, an image, and count and date
 * texts) plus a bindable YearlyJournalInfo model field. The static inflate and bind methods create
 * an instance by inflating that layout or by attaching to a view already built from it. A subclass
 * implements setModel.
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
import com.app.storyteller.ui.dashboard.journal.models.YearlyJournalInfo;

public abstract class ItemYearlyJournalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clJournal;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  /**
   * Read back by getModel, and null until setModel stores a value.
   */
  @Bindable
  protected YearlyJournalInfo mModel;

  protected ItemYearlyJournalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clJournal, ImageView imageView, TextView tvCount, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clJournal = clJournal;
    this.imageView = imageView;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  public abstract void setModel(@Nullable YearlyJournalInfo model);

  @Nullable
  public YearlyJournalInfo getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component. The deprecated four-argument variant does the inflation
   * and, when attachToRoot is true, adds the row to root.
   */
  @NonNull
  public static ItemYearlyJournalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearlyJournalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYearlyJournalInfoBinding>inflateInternal(inflater, R.layout.item_yearly_journal_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied and the caller attaches
   * the view.
   */
  @NonNull
  public static ItemYearlyJournalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearlyJournalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemYearlyJournalInfoBinding>inflateInternal(inflater, R.layout.item_yearly_journal_info, null, false, component);
  }

  /**
   * Attaches to an existing view built from item_yearly_journal_info, using the default component.
   */
  public static ItemYearlyJournalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYearlyJournalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYearlyJournalInfoBinding)bind(component, view, R.layout.item_yearly_journal_info);
  }
}
