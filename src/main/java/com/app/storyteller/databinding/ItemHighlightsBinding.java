/*
 * Declares the binding for a highlights list row built from R.layout.item_highlights. It exposes
 * fourteen views as public final fields: an option button, four circle images, three constraint
 * layouts, a thumbnail card and image, and four text views. Its one bindable input is a Devotions
 * model, set through an abstract setter and returned unchanged by getModel. The static inflate and
 * bind overloads are the way in, with the short forms supplying DataBindingUtil's default
 * component before calling the library's inflateInternal or bind for this layout.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.messages.Devotions;

public abstract class ItemHighlightsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final ImageView circleImageView1;

  @NonNull
  public final ImageView circleImageView2;

  @NonNull
  public final ImageView circleImageView3;

  @NonNull
  public final ImageView circleImageView4;

  @NonNull
  public final ConstraintLayout clDevotion;

  @NonNull
  public final ConstraintLayout clHighlightColor;

  @NonNull
  public final ConstraintLayout clHighlightColorIndicator;

  @NonNull
  public final CardView cvThumbnail;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTimeDiff;

  @NonNull
  public final TextView tvTitle;

  /**
   * The only bindable input of this row. It is null until setModel is called, and it is written
   * only through that setter.
   */
  @Bindable
  protected Devotions mModel;

  /**
   * The views arrive already located and cast by the subclass, in this exact order. Two arguments
   * of the same type passed in swapped positions would land in the wrong fields without any error,
   * because their types still match.
   */
  protected ItemHighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnOption, ImageView circleImageView1, ImageView circleImageView2,
      ImageView circleImageView3, ImageView circleImageView4, ConstraintLayout clDevotion,
      ConstraintLayout clHighlightColor, ConstraintLayout clHighlightColorIndicator,
      CardView cvThumbnail, ImageView ivThumbnail, TextView tvDate, TextView tvDescription,
      TextView tvTimeDiff, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.circleImageView1 = circleImageView1;
    this.circleImageView2 = circleImageView2;
    this.circleImageView3 = circleImageView3;
    this.circleImageView4 = circleImageView4;
    this.clDevotion = clDevotion;
    this.clHighlightColor = clHighlightColor;
    this.clHighlightColorIndicator = clHighlightColorIndicator;
    this.cvThumbnail = cvThumbnail;
    this.ivThumbnail = ivThumbnail;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTimeDiff = tvTimeDiff;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and decide which views are refreshed from it.
   */
  public abstract void setModel(@Nullable Devotions Model);

  @Nullable
  public Devotions getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A null root means no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_highlights and returns the binding the library creates for it.
    return ViewDataBinding.<ItemHighlightsBinding>inflateInternal(inflater, R.layout.item_highlights, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemHighlightsBinding>inflateInternal(inflater, R.layout.item_highlights, null, false, component);
  }

  public static ItemHighlightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHighlightsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that was inflated from item_highlights.
    return (ItemHighlightsBinding)bind(component, view, R.layout.item_highlights);
  }
}
