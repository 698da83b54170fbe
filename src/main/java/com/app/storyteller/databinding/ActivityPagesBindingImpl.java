/*
 * Concrete pages binding that loads the view model's HTML content into the web view, shows or
 * hides the progress bar from an observable flag, and hands the view model to the included
 * toolbar. The content and the flag are observable slots 0 and 1, so their changes set bits 0x1
 * and 0x2 through onFieldChange. setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings
 * reads and clears the bits and reruns only the blocks whose mask they hit, then runs the
 * toolbar's own pending bindings.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.ui.pages.PagesViewModel;
import com.app.storyteller.utils.binding.CommonBindingUtils;

/**
 * Shows ViewModel.content (HTML) in the web view and ViewModel.showProgressBar as the spinner.
 * Dirty bits: 0x1 content, 0x2 showProgressBar, 0x4 ViewModel, 0x8 full refresh.
 */
public class ActivityPagesBindingImpl extends ActivityPagesBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the web view, 2 the progress bar and 3 the toolbar include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar_with_button"},
            new int[] {3},
            new int[] {R.layout.layout_new_toolbar_with_button});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: content and showProgressBar.
        super(bindingComponent, root, 2
            , (com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        // Registers the toolbar as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks in executeBindings, so a full refresh reruns
                // every block.
                mDirtyFlags = 0x8L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings runs it.
        return includedToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so values observed inside the toolbar follow the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes count. A change to a single named property is ignored and
        // returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                // Maps slot n straight to bit 1<<n: slot 0 (content) gives 0x1 and slot 1
                // (showProgressBar) gives 0x2.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during the pass set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagesViewModel viewModel = mViewModel;

        // 0xd = 0x1|0x4|0x8, so a content change, a new view model or a full refresh reloads the
        // page, and a showProgressBar change alone (0x2) does not. A null model or content loads
        // an empty string, which blanks the page.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelContent = viewModel != null ? viewModel.getContent() : null;
            updateRegistration(0, viewModelContent);
            String viewModelContentGet = viewModelContent != null ? viewModelContent.get() : null;
            // Loads the text as HTML in UTF-8, with no base URL and no history URL.
            this.webView.loadDataWithBaseURL(null, viewModelContentGet != null ? viewModelContentGet : "", "text/html", "UTF-8", null);
        }
        // 0xe = 0x2|0x4|0x8. With no model or no flag, the progress bar is given false.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean viewModelShowProgressBar = viewModel != null ? viewModel.getShowProgressBar() : null;
            updateRegistration(1, viewModelShowProgressBar);
            CommonBindingUtils.setIsVisible(this.pbLoading, viewModelShowProgressBar != null && viewModelShowProgressBar.get());
        }
        // 0xc = 0x4|0x8, so only a new view model or a full refresh touches the toolbar.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includedToolbar.setViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings in this same pass.
        executeBindingsOn(includedToolbar);
    }
}
