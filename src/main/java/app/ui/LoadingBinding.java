/*
 * Binds the loading screen layout, a ConstraintLayout holding three included sections, a progress
 * bar and a scroll view. inflate creates it from GridLayoutIds.loading and passes it to bind,
 * which finds each child by its GridViewIds id in order. The header, toolbar and footer views are
 * each wrapped in their own nested binding as soon as they are found, so those fields hold
 * bindings rather than raw views. A missing id stops binding and raises a NullPointerException
 * that names it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FormBinding2 headerView;

    public final IncludeStatusBinding toolbarView;

    public final IncludeInfoBinding footerView;

    public final ProgressBar progressBar;

    public final ScrollView scrollView;

    private LoadingBinding(
            ConstraintLayout rootView,
            FormBinding2 headerView,
            IncludeStatusBinding toolbarView,
            IncludeInfoBinding footerView,
            ProgressBar progressBar,
            ScrollView scrollView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.toolbarView = toolbarView;
        this.footerView = footerView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; the inflate call itself never attaches the
     * root.
     */
    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(GridLayoutIds.loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before every lookup, so the message after the block names the first missing
        // view; the later lookups, including the nested binds, are skipped.
        missingId: {
            id = GridViewIds.loadingHeader;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // The nested bind runs only after the header view has been found, so it never receives
            // null.
            FormBinding2 binding_headerView = FormBinding2.bind(headerView);

            id = GridViewIds.loadingToolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            IncludeStatusBinding binding_toolbarView = IncludeStatusBinding.bind(toolbarView);

            id = GridViewIds.loadingFooter;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            IncludeInfoBinding binding_footerView = IncludeInfoBinding.bind(footerView);

            id = GridViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = GridViewIds.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new LoadingBinding(
                (ConstraintLayout) rootView,
                binding_headerView,
                binding_toolbarView,
                binding_footerView,
                progressBar,
                scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a prefix decoded from StringTable followed by the resource name of the
        // missing id.
        throw new NullPointerException(StringTable.decodeString(52313).concat(missingId));
    }
}
