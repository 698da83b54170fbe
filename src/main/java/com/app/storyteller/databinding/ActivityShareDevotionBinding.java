/*
 * Exposes the views of activity_share_devotion, which are the devotion picture, its day label, a
 * close icon, a download icon and six share icons, together with a ShareDevotionViewModel. It also
 * provides inflate and bind factories for that layout. A concrete subclass implements setViewModel
 * and receives every view through the constructor, so the fields are final and assigned once.
 * Typical use is to inflate or bind, then set the view model so the subclass can bind the views to
 * it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel;

/**
 * Binding for activity_share_devotion: the devotion picture and day with the share, download and close icons.
 */
public abstract class ActivityShareDevotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  /**
   * Root of the layout; the two guidelines below position the other views inside it.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  /**
   * Guidelines only position other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShareCopy;

  @NonNull
  public final ImageView ivShareEmail;

  @NonNull
  public final ImageView ivShareFacebook;

  @NonNull
  public final ImageView ivSharePintrest;

  @NonNull
  public final ImageView ivShareTwitter;

  @NonNull
  public final ImageView ivShareWhatsApp;

  @NonNull
  public final TextView tvDevotionDay;

  /**
   * Stays null until setViewModel runs; getViewModel returns the last model set.
   */
  @Bindable
  protected ShareDevotionViewModel mViewModel;

  /**
   * The subclass must pass the views in this parameter order; two ImageViews given in swapped
   * places would still compile but land in the wrong fields.
   */
  protected ActivityShareDevotionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ConstraintLayout clRootView, Guideline guidelineLeft, Guideline guidelineRight, ImageView ivCross, ImageView ivDownload, ImageView ivShareCopy, ImageView ivShareEmail, ImageView ivShareFacebook, ImageView ivSharePintrest, ImageView ivShareTwitter, ImageView ivShareWhatsApp, TextView tvDevotionDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clRootView = clRootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivCross = ivCross;
    this.ivDownload = ivDownload;
    this.ivShareCopy = ivShareCopy;
    this.ivShareEmail = ivShareEmail;
    this.ivShareFacebook = ivShareFacebook;
    this.ivSharePintrest = ivSharePintrest;
    this.ivShareTwitter = ivShareTwitter;
    this.ivShareWhatsApp = ivShareWhatsApp;
    this.tvDevotionDay = tvDevotionDay;
  }

  /**
   * Null is allowed; what the views do without a model is up to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable ShareDevotionViewModel ViewModel);

  @Nullable
  public ShareDevotionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShareDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the explicit component and this layout's id to inflateInternal; with attachToRoot
    // false the result is not added to root.
    return ViewDataBinding.<ActivityShareDevotionBinding>inflateInternal(inflater, R.layout.activity_share_devotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareDevotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container
    // until the caller attaches it.
    return ViewDataBinding.<ActivityShareDevotionBinding>inflateInternal(inflater, R.layout.activity_share_devotion, null, false, component);
  }

  public static ActivityShareDevotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareDevotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an activity_share_devotion hierarchy, because the cast
    // expects the binding made for that layout id.
    return (ActivityShareDevotionBinding)bind(component, view, R.layout.activity_share_devotion);
  }
}
