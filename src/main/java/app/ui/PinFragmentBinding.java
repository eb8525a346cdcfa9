/*
 * Inflates or binds the PIN fragment layout and keeps its six required views plus the root.
 * Inflating goes through bind, which finds each child by id in declaration order and throws,
 * naming the id's resource, on the first one that is missing. The root is cast to LinearLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The views of R.layout.pin_fragment that its screen binds; every one is required. */
public final class PinFragmentBinding implements ViewBinding {
    private final LinearLayout root;

    /**
     * Set only through bind, so each of these references is non-null for the binding's lifetime.
     */
    public final MaterialButton closeButton;
    public final MaterialButton helpButton;
    public final TextView infoText;
    public final TextView pinError;
    public final TextInputEditText pinInput;
    public final MaterialButton submitButton;

    /**
     * Only bind calls this, after all six lookups have succeeded.
     */
    private PinFragmentBinding(LinearLayout root, MaterialButton closeButton, MaterialButton helpButton, TextView infoText, TextView pinError, TextInputEditText pinInput, MaterialButton submitButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.infoText = infoText;
        this.pinError = pinError;
        this.pinInput = pinInput;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PinFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, as addView is called on it directly.
     */
    public static PinFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses a non-null parent's layout params; attaching
        // happens on the next lines so bind always receives the layout's own root.
        View rootView = inflater.inflate(R.layout.pin_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Lookups run in a fixed order: close, help, info, error, input, submit. The first missing
     * view stops binding; a layout lacking both the info text and the submit button reports only
     * the info text.
     */
    public static PinFragmentBinding bind(View rootView) {
        int viewId = R.id.close_button;
        MaterialButton closeButton = ViewBindings.findChildViewById(rootView, viewId);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.help_button;
        MaterialButton helpButton = ViewBindings.findChildViewById(rootView, viewId);
        if (helpButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.info_text;
        TextView infoText = ViewBindings.findChildViewById(rootView, viewId);
        if (infoText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.pin_error;
        TextView pinError = ViewBindings.findChildViewById(rootView, viewId);
        if (pinError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.pin_input;
        TextInputEditText pinInput = ViewBindings.findChildViewById(rootView, viewId);
        if (pinInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.submit_button;
        MaterialButton submitButton = ViewBindings.findChildViewById(rootView, viewId);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new PinFragmentBinding((LinearLayout) rootView, closeButton, helpButton, infoText, pinError, pinInput, submitButton);
    }
}
