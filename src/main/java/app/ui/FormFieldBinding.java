/*
 * Binds a form-field layout rooted in a ConstraintLayout to two included sections, a
 * TextInputLayout and a MaterialAutoCompleteTextView dropdown. bind resolves them by id in order;
 * the header and footer are found as plain views and wrapped by IncludeStatusBinding.bind and
 * IncludeInfoBinding.bind. Lookup stops at the first missing id and throws a NullPointerException
 * whose message ends with that id's resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FormFieldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncludeStatusBinding headerSection;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final MaterialAutoCompleteTextView dropdownField;

    @NonNull
    public final IncludeInfoBinding footerSection;

    private FormFieldBinding(@NonNull ConstraintLayout rootLayout, @NonNull IncludeStatusBinding headerSection, @NonNull TextInputLayout inputLayout, @NonNull MaterialAutoCompleteTextView dropdownField, @NonNull IncludeInfoBinding footerSection) {
        this.rootLayout = rootLayout;
        this.headerSection = headerSection;
        this.inputLayout = inputLayout;
        this.dropdownField = dropdownField;
        this.footerSection = footerSection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FormFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached and adds the root by hand when attachToParent is true, so that
        // path needs a non-null parent.
        View root = inflater.inflate(GridLayoutIds.c, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormFieldBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a break leaves id set to the lookup that came back null, and the code
        // after the block reports it.
        missingId: {
            id = GridViewIds.bV;
            View headerSectionView = ViewBindings.findChildViewById(rootView, id);
            if (headerSectionView == null) {
                break missingId;
            }
            // The nested bind runs before the later siblings are looked up, so any failure it
            // raises surfaces ahead of a missing input layout or dropdown.
            IncludeStatusBinding headerSection = IncludeStatusBinding.bind(headerSectionView);

            id = GridViewIds.R;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = GridViewIds.N;
            MaterialAutoCompleteTextView dropdownField = ViewBindings.findChildViewById(rootView, id);
            if (dropdownField == null) {
                break missingId;
            }

            id = GridViewIds.aB;
            View footerSectionView = ViewBindings.findChildViewById(rootView, id);
            if (footerSectionView == null) {
                break missingId;
            }
            IncludeInfoBinding footerSection = IncludeInfoBinding.bind(footerSectionView);

            // Unchecked cast: the root view must be a ConstraintLayout.
            return new FormFieldBinding((ConstraintLayout) rootView, headerSection, inputLayout, dropdownField,
                    footerSection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decodeString(18746).concat(missingId));
    }
}
