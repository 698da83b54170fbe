/*
 * Declares the messages screen's binding type: references to the views of activity_messages,
 * including a ViewPager2 and two included bottom sheet layouts held as their own bindings. It also
 * holds a bindable MessagesViewModel slot and static factories that inflate the layout or bind a
 * view already inflated from it. Subclasses implement setViewModel, and getViewModel returns
 * whatever was last stored in mViewModel.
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
import com.app.storyteller.ui.dashboard.messages.MessagesViewModel;

public abstract class ActivityMessagesBinding extends ViewDataBinding {

    /**
     * A binding for the included appearance sheet layout rather than a plain view, so its own
     * views and variables are reachable through it.
     */
    @NonNull
    public final LayoutAppearanceBottomSheetBinding appearanceSheet;

    /**
     * Binding for the included message detail sheet layout, reached the same way.
     */
    @NonNull
    public final LayoutMessageDetailBottomSheetBinding bottomSheet;

    @NonNull
    public final ImageButton btnShare;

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
     * Set by the subclass's setViewModel; null until then.
     */
    @Bindable
    protected MessagesViewModel mViewModel;

    /**
     * The two sheet bindings are passed in already created; _localFieldCount tells the base class
     * how many observable fields the subclass tracks.
     */
    protected ActivityMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutAppearanceBottomSheetBinding appearanceSheet,
        LayoutMessageDetailBottomSheetBinding bottomSheet, ImageButton btnShare,
        Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart,
        Guideline guidelineTop, ImageButton ibBack, ImageButton ibBookmark, ImageButton ibDownload,
        ImageView ivMask, ImageView ivTopGradientMask, ConstraintLayout mainView,
        ViewPager2 messageViewPager, TextView txtErr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appearanceSheet = appearanceSheet;
        this.bottomSheet = bottomSheet;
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

    public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

    @Nullable
    public MessagesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_messages against root; with attachToRoot false the new view is not
        // added to root.
        return (ActivityMessagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_messages, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, for callers that add the root view
        // themselves.
        return (ActivityMessagesBinding)ViewDataBinding.<ActivityMessagesBinding>inflateInternal(inflater, R.layout.activity_messages, null, false, bindingComponent);
    }

    public static ActivityMessagesBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree, which is expected to come from activity_messages.
        return (ActivityMessagesBinding)bind(bindingComponent, view, R.layout.activity_messages);
    }
}
