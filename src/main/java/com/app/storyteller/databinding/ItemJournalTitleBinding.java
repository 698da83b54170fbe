/*
 * Abstract binding for item_journal_title that holds four final view references and a bindable
 * String title instead of a model object. The static inflate and bind methods give the data
 * binding runtime R.layout.item_journal_title plus the default or supplied component. They return
 * the concrete subclass it creates, which implements setTitle; getTitle only returns the stored
 * string.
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

/**
 * Binding for item_journal_title: a titled row with an entry count.
 */
public abstract class ItemJournalTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clJournal;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  /**
   * A String is immutable, so the row refreshes only when setTitle is called again with a new
   * value.
   */
  @Bindable
  protected String mTitle;

  /**
   * tvCount and tvDate are both TextViews, so the subclass must keep this order or the title lands
   * in the count view.
   */
  protected ItemJournalTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clJournal, ImageView imageView, TextView tvCount, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clJournal = clJournal;
    this.imageView = imageView;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemJournalTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemJournalTitleBinding>inflateInternal(inflater, R.layout.item_journal_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJournalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root detached for the caller to add.
    return ViewDataBinding.<ItemJournalTitleBinding>inflateInternal(inflater, R.layout.item_journal_title, null, false, component);
  }

  public static ItemJournalTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJournalTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_journal_title layout.
    return (ItemJournalTitleBinding)bind(component, view, R.layout.item_journal_title);
  }
}
