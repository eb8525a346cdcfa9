/*
 * Inflates or wraps a card layout and holds typed references to its icon, title and subtitle
 * views. Either inflate overload ends in bind, which looks up each child by ID in a fixed order
 * and stops at the first one missing. The resulting object is only built once all three views are
 * found, so its fields are never null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private CardBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
                        @NonNull TextView title, @NonNull TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached; attaching is done separately below, so bind
        // always sees the inflated root rather than the parent.
        View root = inflater.inflate(LayoutIds2.card, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup breaks out of this block with id still holding the ID it looked for,
        // so the error below names that view.
        missingId:
        {
            id = ViewIds2.cardIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds2.cardTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds2.cardSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new CardBinding((ConstraintLayout) rootView, icon, title, subtitle);
        }
        // Reached only when a lookup failed; the message is text from StringTable followed by the
        // resource name of the missing ID.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decodeString(15868).concat(missingId2));
    }
}
