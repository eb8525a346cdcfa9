/*
 * Binds the item row layout, a ConstraintLayout with a title, a styled action view, an icon and a
 * subtitle, to typed final fields. inflate creates it from LayoutRes2.itemRow and passes it to
 * bind. bind looks up the four children by their ItemRowIds ids in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView titleView;

    public final StyledButton actionView;

    public final ImageView iconView;

    public final TextView subtitleView;

    private ItemRowBinding(
            ConstraintLayout rootView,
            TextView titleView,
            StyledButton actionView,
            ImageView iconView,
            TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached, with the parent only supplying layout params, and then
     * added by hand if asked; attachToParent true with a null parent fails at addView.
     */
    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes2.itemRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRowBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each id is stored before its lookup, so the code after the block can name the view that
        // caused the break; for example, a missing icon reports ItemRowIds.icon after title and
        // action were found.
        missingId: {
            id = ItemRowIds.title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ItemRowIds.action;
            StyledButton actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = ItemRowIds.icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ItemRowIds.subtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            return new ItemRowBinding(
                (ConstraintLayout) rootView,
                titleView,
                actionView,
                iconView,
                subtitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // StringTable supplies the message prefix, and the resource name of the missing id is
        // appended to it.
        throw new NullPointerException(StringTable.decodeString(47050).concat(missingId));
    }
}
