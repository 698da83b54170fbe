/*
 * Declares the typed view handle for the messages layout: thirteen final view references, three
 * bindable view model slots and static factories that inflate or bind fragment_messages. The
 * constructor stores each view once, so later code can reach them without lookups. Each of the
 * three models has its own abstract setter; the subclass decides how each one feeds the layout,
 * while the getters return whatever was last stored, null included. Every factory ends in the data
 * binding library with this layout id, and the overloads without a component pass the default one.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.DashboardViewModel;
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel;
import com.app.storyteller.ui.dashboard.messages.MessagesViewModel;

/**
 * Binding for fragment_messages, the legacy daily reader: the devotion pager, its overlay buttons and the devotion sheet.
 */
public abstract class FragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnShare;

  /**
   * Guidelines draw nothing. Holding them here lets code read or change their positions at run
   * time.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibBookmark;

  @NonNull
  public final ImageButton ibDownload;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivTopGradientMask;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ViewPager2 messageViewPager;

  @NonNull
  public final TextView txtErr;

  /**
   * The three bindable slots are independent, so setting one leaves the other two as they were.
   */
  @Bindable
  protected MessagesViewModel mViewModel;

  @Bindable
  protected DashboardViewModel mDashBoardViewModel;

  @Bindable
  protected DevotionDetailViewModel mDevotionDetailViewModel;

  /**
   * _localFieldCount is passed to the library as the number of observable fields the subclass
   * watches. The views arrive already resolved, which is what lets these fields be final.
   */
  protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnShare, Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, ImageButton ibBack, ImageButton ibBookmark, ImageButton ibDownload, ImageView ivMask, ImageView ivTopGradientMask, ConstraintLayout mainView, ViewPager2 messageViewPager, TextView txtErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ibBack = ibBack;
    this.ibBookmark = ibBookmark;
    this.ibDownload = ibDownload;
    this.ivMask = ivMask;
    this.ivTopGradientMask = ivTopGradientMask;
    this.mainView = mainView;
    this.messageViewPager = messageViewPager;
    this.txtErr = txtErr;
  }

  /**
   * Each abstract setter is left to the subclass, which decides whether storing a model also
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MessagesViewModel ViewModel);

  @Nullable
  public MessagesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDashBoardViewModel(@Nullable DashboardViewModel DashBoardViewModel);

  @Nullable
  public DashboardViewModel getDashBoardViewModel() {
    return mDashBoardViewModel;
  }

  public abstract void setDevotionDetailViewModel(@Nullable DevotionDetailViewModel DevotionDetailViewModel);

  @Nullable
  public DevotionDetailViewModel getDevotionDetailViewModel() {
    return mDevotionDetailViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. root may be null, and then the root
   * view gets no layout params.
   */
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is neither attached nor given layout params.
   */
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_messages, and nothing new is inflated.
   */
  public static FragmentMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessagesBinding)bind(component, view, R.layout.fragment_messages);
  }
}
