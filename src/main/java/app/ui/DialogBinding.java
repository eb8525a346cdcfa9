/*
 * Binds a dialog layout whose root is a LinearLayout to its header StyledButton, confirm Button
 * and message TextView. inflate always inflates detached, then adds the root itself when asked.
 * Both paths end in bind, which resolves the three children in order and builds the binding only
 * when each exists. A missing child stops the lookup, and its resource name is appended to a
 * decoded message in a NullPointerException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final StyledButton header;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView messageText;

    private DialogBinding(@NonNull LinearLayout rootLayout, @NonNull StyledButton header, @NonNull Button confirmButton, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.header = header;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent reaches parent.addView and throws
        // NullPointerException, so callers passing true must pass a container.
        View root = inflater.inflate(FragmentLayoutIds.o, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that, after a break, it holds the id that failed.
        missingId: {
            id = AppIds.aW;
            StyledButton header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = AppIds.bc;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = AppIds.w;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Unchecked cast: the layout root must be a LinearLayout.
            return new DialogBinding((LinearLayout) rootView, header, confirmButton, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decodeString(55344).concat(missingId));
    }
}
