/*
 * Abstract binding for the popup video screen. It holds final references to a web view, a Vimeo
 * player view, a YouTube player view and the bound view model. Static inflate and bind methods
 * build the concrete subclass for activity_popup_video through ViewDataBinding. The short
 * overloads pass DataBindingUtil's default component to the deprecated overloads that take one
 * explicitly.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.rich_text_image.WebVideoViewModel;
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binding for activity_popup_video: one player view each for YouTube and Vimeo, and a web view for other links.
 */
public abstract class ActivityPopupVideoBinding extends ViewDataBinding {
  @NonNull
  public final WebView fullscreen;

  @NonNull
  public final VimeoPlayerView vimeoFullScreen;

  @NonNull
  public final YouTubePlayerView youtubeFullScreen;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it stays null
   * until set.
   */
  @Bindable
  protected WebVideoViewModel mViewModel;

  /**
   * The three views arrive already looked up by the subclass. _localFieldCount sizes the
   * observable slots it registers.
   */
  protected ActivityPopupVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView fullscreen, VimeoPlayerView vimeoFullScreen, YouTubePlayerView youtubeFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreen = fullscreen;
    this.vimeoFullScreen = vimeoFullScreen;
    this.youtubeFullScreen = youtubeFullScreen;
  }

  public abstract void setViewModel(@Nullable WebVideoViewModel ViewModel);

  @Nullable
  public WebVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPopupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityPopupVideoBinding>inflateInternal(inflater, R.layout.activity_popup_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopupVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivityPopupVideoBinding>inflateInternal(inflater, R.layout.activity_popup_video, null, false, component);
  }

  public static ActivityPopupVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopupVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for a view that is already
    // inflated.
    return (ActivityPopupVideoBinding)bind(component, view, R.layout.activity_popup_video);
  }
}
