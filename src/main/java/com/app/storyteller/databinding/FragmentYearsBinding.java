package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.journal.fragments.year.YearsJournalViewModel;

/**
 * Base for the years layout. It holds the views that have ids, and the subclass fills them in its
 * constructor.
 */
public abstract class FragmentYearsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final RecyclerView rvYears;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * Stays null until setViewModel is called. The subclass setter also marks the bindings dirty.
   */
  @Bindable
  protected YearsJournalViewModel mViewModel;

  protected FragmentYearsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoadMore, RecyclerView rvYears, SwipeRefreshLayout swipeContainer,
      TextView tvEmptyList) {
    // _localFieldCount is the number of observables the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoadMore = pbLoadMore;
    this.rvYears = rvYears;
    this.swipeContainer = swipeContainer;
    this.tvEmptyList = tvEmptyList;
  }

  /**
   * Implementations must store the value and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable YearsJournalViewModel viewModel);

  @Nullable
  public YearsJournalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This method receives the parameters that were used to
   * bind the View in onCreateView method of Fragments and
   * Activities or in onCreateViewHolder method of Adapters.
   *
   * @param inflater The LayoutInflater used when The View binding is created.
   * @param parent The parent that the binding should be attached to.
   * @return The ViewBinding for the given View.
   * @see #DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)
   */
  @NonNull
  public static FragmentYearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component that DataBindingUtil holds as the default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the parameters that were used to
   * bind the View in onCreateView method of Fragments and
   * Activities or in onCreateViewHolder method of Adapters.
   *
   * @param inflater The LayoutInflater used when The View binding is created.
   * @param parent The parent that the binding should be attached to.
   * @param bindingComponent The BindingComponent used to provide custom adapters for specific
   * bindings.
   * @return The ViewBinding for the given View.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FragmentYearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast holds only because R.layout.fragment_years maps to this binding type.
    return (FragmentYearsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_years, parent, attachToParent, bindingComponent);
  }

  /**
   * This method receives the parameters that were used to
   * bind the View in onCreateView method of Fragments and
   * Activities or in onCreateViewHolder method of Adapters.
   *
   * @param inflater The LayoutInflater used when The View binding is created.
   * @return The ViewBinding for the given View.
   * @see #DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)
   */
  @NonNull
  public static FragmentYearsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the parameters that were used to
   * bind the View in onCreateView method of Fragments and
   * Activities or in onCreateViewHolder method of Adapters.
   *
   * @param inflater The LayoutInflater used when The View binding is created.
   * @param bindingComponent The BindingComponent used to provide custom adapters for specific
   * bindings.
   * @return The ViewBinding for the given View.
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FragmentYearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attach is false, so the root gets no layout params from a parent.
    return (FragmentYearsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_years, null, false, bindingComponent);
  }

  /**
   * This method receives a View that will be used to bind to.
   * The View should be the root View
   * of the Views that were already inflated using the original layout file.
   *
   * @param view The View that represents the root of the original layout file.
   * @return The ViewBinding that binds to the given View.
   * @see #DataBindingUtil#bind(View)
   */
  @NonNull
  public static FragmentYearsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the parameters that were used to
   * bind the View in onCreateView method of Fragments and
   * Activities or in onCreateViewHolder method of Adapters.
   *
   * @param view The View that represents the root of the original layout file.
   * @param bindingComponent The BindingComponent used to provide custom adapters for specific
   * bindings.
   * @return The ViewBinding that binds to the given View.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FragmentYearsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated fragment_years layout.
    return (FragmentYearsBinding)bind(bindingComponent, view, R.layout.fragment_years);
  }
}
