/*
 * Base type for a search result row. It exposes the row's ConstraintLayout and its date, body,
 * prompt and title text views as public final fields, and holds one bindable Devotions model. The
 * inflate overloads create the row from R.layout.item_search_devotion, and bind wraps a view
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setModel is abstract, so the subclass decides what a new
 * model does to the views.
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
import com.app.storyteller.ui.dashboard.messages.Devotions;

/**
 * Binding for item_search_devotion, one search result row; the adapter fills its texts.
 */
public abstract class ItemSearchDevotionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchedDevotion;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDevotionBody;

  @NonNull
  public final TextView tvDevotionPrompt;

  @NonNull
  public final TextView tvDevotionTitle;

  /**
   * Only the subclass's setModel writes this field. getModel returns it as stored, which is null
   * until a model is set.
   */
  @Bindable
  protected Devotions mModel;

  protected ItemSearchDevotionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSearchedDevotion, TextView tvDate, TextView tvDevotionBody, TextView tvDevotionPrompt, TextView tvDevotionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchedDevotion = clSearchedDevotion;
    this.tvDate = tvDate;
    this.tvDevotionBody = tvDevotionBody;
    this.tvDevotionPrompt = tvDevotionPrompt;
    this.tvDevotionTitle = tvDevotionTitle;
  }

  public abstract void setModel(@Nullable Devotions Model);

  @Nullable
  public Devotions getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSearchDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so only the deprecated overloads call inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchDevotionBinding>inflateInternal(inflater, R.layout.item_search_devotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchDevotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached and the caller must attach
    // it.
    return ViewDataBinding.<ItemSearchDevotionBinding>inflateInternal(inflater, R.layout.item_search_devotion, null, false, component);
  }

  public static ItemSearchDevotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDevotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_search_devotion. The layout id tells data binding
    // which binding to build.
    return (ItemSearchDevotionBinding)bind(component, view, R.layout.item_search_devotion);
  }
}
