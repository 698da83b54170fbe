/*
 * Declares the typed handle for the for-you layout. It holds a circular image, three text views
 * and a bindable ForYouViewModel. The subclass constructs it with views mapped from the inflated
 * hierarchy and implements setViewModel. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_for_you, substituting DataBindingUtil's default component where none is given.
 * bind wraps an already inflated view.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.for_you.ForYouViewModel;

/**
 * Binding for fragment_for_you: greeting, date, encouragement message and the devotion picture.
 */
public abstract class FragmentForYouBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circularImageView;

  /**
   * tvDate, tvMessage and tvName carry no bound expressions in the subclass, which finds them by
   * id. No binding pass sets their content.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setViewModel runs; the subclass's click callback reads it at the moment of the
   * click.
   */
  @Bindable
  protected ForYouViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, because it observes nothing.
   */
  protected FragmentForYouBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView circularImageView, TextView tvDate, TextView tvMessage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularImageView = circularImageView;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable ForYouViewModel ViewModel);

  @Nullable
  public ForYouViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, or whether root only
    // supplies its layout parameters.
    return ViewDataBinding.<FragmentForYouBinding>inflateInternal(inflater, R.layout.fragment_for_you, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForYouBinding>inflateInternal(inflater, R.layout.fragment_for_you, null, false, component);
  }

  public static FragmentForYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForYouBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForYouBinding)bind(component, view, R.layout.fragment_for_you);
  }
}
