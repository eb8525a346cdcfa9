/*
 * Turns the sheet layout's view tree into one object whose fields are its seven required children.
 * inflate builds the tree and hands it to bind; bind looks each child up in a fixed order and
 * either returns a complete binding or throws naming the first id it could not find, so no field
 * is ever null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/sheet.xml: its root and the views the code reads. SheetDialogFragment
 * reads content, doneButton and emptyState; ConfirmSheetFragment reads dismissButton and
 * confirmButton; both read the texts.
 */
public final class SheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final MaterialButton doneButton;

    @NonNull
    public final LinearLayout emptyState;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton dismissButton;

    @NonNull
    public final MaterialButton confirmButton;

    private SheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull MaterialButton doneButton, @NonNull LinearLayout emptyState, @NonNull TextView messageText, @NonNull TextView titleText, @NonNull MaterialButton dismissButton, @NonNull MaterialButton confirmButton) {
        this.rootView = rootView;
        this.content = content;
        this.doneButton = doneButton;
        this.emptyState = emptyState;
        this.messageText = messageText;
        this.titleText = titleText;
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, because LayoutInflater.inflate with
        // attach true returns the parent rather than the new layout, and bind needs the layout
        // root.
        View root = inflater.inflate(R.layout.sheet, parent, false);
        // A true attachToParent needs a non-null parent; the layout is then added as the parent's
        // last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails and the block is left, it holds exactly
        // that missing view's id.
        int id;
        // Lookups stop at the first null: if content and done_button are found but empty_state is
        // not, the remaining four are never searched and the error names empty_state.
        missingId: {
            id = R.id.content;
            // findChildViewById searches only below rootView, returning null when the id is
            // absent.
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.done_button;
            MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.empty_state;
            LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.dismiss_button;
            MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException even
            // after all seven children were found.
            return new SheetBinding((LinearLayout) rootView, content, doneButton, emptyState, messageText, titleText, dismissButton, confirmButton);
        }
        // Reached only through a break; getResourceName turns the saved int id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
