/*
 * Inflates or binds the PIN layout and holds its views. The three-argument inflate inflates
 * without attaching and adds the root to the parent itself only when asked. Both inflate paths end
 * in bind, which looks up each required child by id in a fixed order and throws on the first one
 * it cannot find. The root must be a LinearLayout, because bind casts it to one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The views of R.layout.auth_pin that its screen binds; every one is required. */
public final class PinBinding implements ViewBinding {
    private final LinearLayout root;

    /**
     * Once a binding exists, none of these views is null, because bind throws before the
     * constructor runs if any lookup fails.
     */
    public final MaterialButton closeButton;
    public final ProgressBar progressBar;
    public final LinearLayout content;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextInputLayout pinLayout;
    public final TextInputEditText pinEditText;
    public final MaterialButton primaryButton;
    public final MaterialButton helpButton;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private PinBinding(LinearLayout root, MaterialButton closeButton, ProgressBar progressBar, LinearLayout content, TextView titleView, TextView subtitleView, TextInputLayout pinLayout, TextInputEditText pinEditText, MaterialButton primaryButton, MaterialButton helpButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.content = content;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pinLayout = pinLayout;
        this.pinEditText = pinEditText;
        this.primaryButton = primaryButton;
        this.helpButton = helpButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching.
     */
    public static PinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it; with
     * false, a null parent is accepted.
     */
    public static PinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets a non-null parent supply layout params to the root without attaching
        // it, so attaching stays the separate step below.
        View rootView = inflater.inflate(R.layout.auth_pin, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * viewId is reused for each lookup, so the exception message carries the resource name of
     * whichever id failed. For example, a layout without the help button passes the first eight
     * lookups and throws on the last.
     */
    public static PinBinding bind(View rootView) {
        int viewId = R.id.close_button;
        // findChildViewById searches the root's children and their descendants, so the button may
        // sit at any depth below the root.
        MaterialButton closeButton = ViewBindings.findChildViewById(rootView, viewId);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, viewId);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(rootView, viewId);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.title_view;
        TextView titleView = ViewBindings.findChildViewById(rootView, viewId);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.subtitle_view;
        TextView subtitleView = ViewBindings.findChildViewById(rootView, viewId);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.pin_layout;
        TextInputLayout pinLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (pinLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.pin_edit_text;
        TextInputEditText pinEditText = ViewBindings.findChildViewById(rootView, viewId);
        if (pinEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.primary_button;
        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, viewId);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.help_button;
        MaterialButton helpButton = ViewBindings.findChildViewById(rootView, viewId);
        if (helpButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // A root that is not a LinearLayout makes this cast throw ClassCastException, after all
        // nine lookups have succeeded.
        return new PinBinding((LinearLayout) rootView, closeButton, progressBar, content, titleView, subtitleView, pinLayout, pinEditText, primaryButton, helpButton);
    }
}
