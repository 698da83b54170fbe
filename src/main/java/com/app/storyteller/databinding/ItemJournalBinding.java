/*
 * Abstract binding for item_journal that holds five final view references and a bindable Journal
 * model. Callers get it from the static inflate or bind methods. These pass R.layout.item_journal
 * and the default or given binding component to the data binding runtime, which returns an
 * instance of a concrete subclass that implements setModel. getModel returns whatever was last
 * stored in mModel.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.journal.models.Journal;

/**
 * Binding for item_journal: one entry with its day header.
 */
public abstract class ItemJournalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBeginJournaling;

  @NonNull
  public final ConstraintLayout clJournal;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Journal mModel;

  /**
   * Four of the arguments are TextViews, so the subclass must pass them in exactly this order; a
   * swap would still compile but put text in the wrong view.
   */
  protected ItemJournalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBeginJournaling, ConstraintLayout clJournal, TextView tvBody, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeginJournaling = btnBeginJournaling;
    this.clJournal = clJournal;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable Journal model);

  @Nullable
  public Journal getModel() {
    return mModel;
  }

  @NonNull
  public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemJournalBinding>inflateInternal(inflater, R.layout.item_journal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root for the caller to add.
    return ViewDataBinding.<ItemJournalBinding>inflateInternal(inflater, R.layout.item_journal, null, false, component);
  }

  public static ItemJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_journal layout.
    return (ItemJournalBinding)bind(component, view, R.layout.item_journal);
  }
}
