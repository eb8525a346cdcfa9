/*
 * Wraps an inflated status layout and exposes its four required buttons as fields. bind looks them
 * up by id in field order and returns a binding only when all four are found; otherwise it throws
 * naming the first id that failed. getRoot returns the view bind received.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the included status layout: its root and the buttons that the sign-up zip code,
 * address and country screens read.
 */
public final class IncludeStatusBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final Button backButton;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button confirmButton;

    /**
     * Private: instances come only from bind, with every button already checked non-null.
     */
    private IncludeStatusBinding(@NonNull View rootView, @NonNull Button continueButton, @NonNull Button backButton,
                                 @NonNull Button nextButton, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeStatusBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Tracks the id under lookup; after a break it identifies the absent button for the error
        // message.
        int id;
        missingId:
        {
            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.backButton;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // If continueButton, backButton and nextButton exist but this lookup fails, id still
            // holds R.id.confirmButton, so the message ends in id/confirmButton.
            id = R.id.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            return new IncludeStatusBinding(rootView, continueButton, backButton, nextButton, confirmButton);
        }
        // The failure surfaces as NullPointerException, as for a null root, with the resource name
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
