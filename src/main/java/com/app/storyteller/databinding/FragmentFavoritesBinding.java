/*
 * Declares the typed handle for the favorites layout. It holds a progress bar, the favorites list,
 * the swipe-to-refresh container, the empty-list text and a bindable FavoritesViewModel. The views
 * arrive through the constructor from the subclass, which maps them out of the inflated hierarchy.
 * The inflate overloads resolve to inflateInternal with R.layout.fragment_favorites, using
 * DataBindingUtil's default component when none is passed. bind wraps an existing view.
 * setViewModel is left to the subclass, which also records the dirty state.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

/**
 * Base for fragment_favorites, the saved devotions grid.
 */
public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbLoadMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFavorites;

  /**
   * Has no bound expression; the subclass finds it by its id instead of by a binding tag.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final android.widget.TextView tvEmptyList;

  /**
   * Null until setViewModel runs; the subclass reads it on each binding pass.
   */
  @Bindable
  protected com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, which is three in
   * FragmentFavoritesBindingImpl.
   */
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar pbLoadMore, androidx.recyclerview.widget.RecyclerView rvFavorites, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, android.widget.TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoadMore = pbLoadMore;
    this.rvFavorites = rvFavorites;
    this.swipeContainer = swipeContainer;
    this.tvEmptyList = tvEmptyList;
  }

  public abstract void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel viewModel);

  @Nullable
  public com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
