/*
 * Inflates or wraps an item layout and holds typed references to its icon, title and subtitle.
 * Both inflate overloads funnel into bind, which finds each child by ID in turn and stops at the
 * first one missing. An object is created only when all three views exist, so its fields are never
 * null.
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

public final class ItemInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private ItemInfoBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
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
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind always receives the inflated root, not the
        // parent.
        View root = inflater.inflate(ItemLayouts.itemInfo, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfoBinding bind(@NonNull View rootView) {

        int id;
        // A failed lookup leaves id set to the ID being searched, and the break jumps past the
        // constructor to the error path.
        missingId:
        {
            id = ItemViewIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ItemViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ItemViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ItemInfoBinding((ConstraintLayout) rootView, icon, title, subtitle);
        }
        // Only reached on a missing view; the thrown message joins StringTable text with that
        // view's resource name.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decodeString(16884).concat(missingId2));
    }
}
