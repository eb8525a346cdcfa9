/*
 * Inflates or wraps a search form layout and exposes typed references to nine child views and to a
 * nested binding for an included layout. Both inflate overloads end in bind, which looks up each
 * child by ID in a fixed order and stops at the first that is missing. The nested
 * IncludeInfoBinding is bound from its own root as soon as that root is found. A SearchFormBinding
 * is built only after every lookup succeeds, so none of its fields are null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final StyledButton styledButton;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final Button button;

    /**
     * Binding for the included sub-layout, created by IncludeInfoBinding.bind on the included view
     * rather than stored as a plain view.
     */
    @NonNull
    public final IncludeInfoBinding includeInfo;

    @NonNull
    public final LifecycleConstraintLayout lifecycleLayout;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    private SearchFormBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
                              @NonNull StyledButton styledButton, @NonNull TextInputLayout inputLayout,
                              @NonNull TextInputEditText inputEditText, @NonNull Button button,
                              @NonNull IncludeInfoBinding includeInfo,
                              @NonNull LifecycleConstraintLayout lifecycleLayout, @NonNull AppCompatTextView textView,
                              @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.container = container;
        this.styledButton = styledButton;
        this.inputLayout = inputLayout;
        this.inputEditText = inputEditText;
        this.button = button;
        this.includeInfo = includeInfo;
        this.lifecycleLayout = lifecycleLayout;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind always gets the inflated root; attaching, if asked, happens
        // next.
        View root = inflater.inflate(GridLayoutIds.searchForm, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFormBinding bind(@NonNull View rootView) {

        int id;
        // Every lookup below sets id before searching, so on a break id names the view that was
        // not found and the error path can report it.
        missingId:
        {
            id = GridViewIds.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = GridViewIds.styledButton;
            StyledButton styledButton = ViewBindings.findChildViewById(rootView, id);
            if (styledButton == null) {
                break missingId;
            }

            id = GridViewIds.inputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = GridViewIds.inputEditText;
            TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }

            id = GridViewIds.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = GridViewIds.includeInfo;
            // The included layout is found as a plain View, since its own binding is created from
            // it on the next step.
            View includeInfoView = ViewBindings.findChildViewById(rootView, id);
            if (includeInfoView == null) {
                break missingId;
            }
            // Any error in binding the included layout comes from IncludeInfoBinding.bind and
            // propagates out, not through this block's error path.
            IncludeInfoBinding includeInfo = IncludeInfoBinding.bind(includeInfoView);

            id = GridViewIds.lifecycleLayout;
            LifecycleConstraintLayout lifecycleLayout = ViewBindings.findChildViewById(rootView, id);
            if (lifecycleLayout == null) {
                break missingId;
            }

            id = GridViewIds.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = GridViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws; the order of arguments must
            // match the constructor's parameter order.
            return new SearchFormBinding((ConstraintLayout) rootView, container, styledButton, inputLayout, inputEditText, button, includeInfo, lifecycleLayout, textView, recyclerView);
        }
        // Reached only after a break; the message is StringTable text followed by the resource
        // name of the missing ID.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decodeString(8684).concat(missingId2));
    }
}
