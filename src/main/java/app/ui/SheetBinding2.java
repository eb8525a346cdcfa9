/*
 * Wraps the two-button sheet layout: a LinearLayout root with a ConstraintLayout content area, a
 * title, a description, negative and positive buttons and two Guidelines. inflate builds the tree
 * and passes it to bind; bind resolves all seven children or throws, so a returned binding has
 * every field set.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/sheet_binding_2.xml: its root and the views the code reads. */
public final class SheetBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView description;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final Guideline negativeGuideline;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final Guideline positiveGuideline;

    @NonNull
    public final TextView title;

    private SheetBinding2(@NonNull LinearLayout rootView, @NonNull ConstraintLayout content, @NonNull TextView description, @NonNull MaterialButton negativeButton, @NonNull Guideline negativeGuideline, @NonNull MaterialButton positiveButton, @NonNull Guideline positiveGuideline, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.description = description;
        this.negativeButton = negativeButton;
        this.negativeGuideline = negativeGuideline;
        this.positiveButton = positiveButton;
        this.positiveGuideline = positiveGuideline;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; attaching through the inflater would make it return the
        // parent, and bind must receive the sheet's own root.
        View root = inflater.inflate(R.layout.sheet_binding_2, parent, false);
        // attachToParent true with no parent throws NullPointerException on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetBinding2 bind(@NonNull View rootView) {
        // Tracks the id being looked up; leaving the labelled block keeps it pointing at the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.content;
            // findChildViewById is generic, so a view found under content that is not a
            // ConstraintLayout throws ClassCastException here rather than counting as missing.
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.negative_button;
            MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            // The Guidelines are required like the visible views: a layout without
            // negative_guideline fails here even if both buttons exist.
            id = R.id.negative_guideline;
            Guideline negativeGuideline = ViewBindings.findChildViewById(rootView, id);
            if (negativeGuideline == null) {
                break missingId;
            }

            id = R.id.positive_button;
            MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.positive_guideline;
            Guideline positiveGuideline = ViewBindings.findChildViewById(rootView, id);
            if (positiveGuideline == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast last; a root that is not a LinearLayout throws ClassCastException
            // only after every child was found.
            return new SheetBinding2((LinearLayout) rootView, content, description, negativeButton, negativeGuideline, positiveButton, positiveGuideline, title);
        }
        // Only a break reaches this; the numeric id is turned into its resource name so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
