/*
 * Binds the views of the resend-password layout to typed fields, so the screen reaches them
 * without lookups. inflate builds the layout and passes its root to bind. bind looks up all six
 * child views by id and stops at the first missing one with a NullPointerException that names it.
 * The root is kept as getRoot's value and must be a LinearLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The views of R.layout.auth_resend_password that its screen binds; every one is required. */
public final class ResendPasswordBinding implements ViewBinding {
    /**
     * The layout's top view, which getRoot returns.
     */
    private final LinearLayout root;

    public final MaterialButton backButton;
    public final LinearLayout contentGroup;
    public final TextInputLayout inputLayout;
    public final TextInputEditText passwordInput;
    public final ProgressBar progressBar;
    public final MaterialButton resendButton;

    private ResendPasswordBinding(LinearLayout root, MaterialButton backButton, LinearLayout contentGroup, TextInputLayout inputLayout, TextInputEditText passwordInput, ProgressBar progressBar, MaterialButton resendButton) {
        this.root = root;
        this.backButton = backButton;
        this.contentGroup = contentGroup;
        this.inputLayout = inputLayout;
        this.passwordInput = passwordInput;
        this.progressBar = progressBar;
        this.resendButton = resendButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the view is not attached anywhere and has no parent whose
     * layout params it could take.
     */
    public static ResendPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResendPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterwards. That way bind
        // receives the layout's own root and not the parent, which inflate would return if it
        // attached the view itself.
        View rootView = inflater.inflate(R.layout.auth_resend_password, parent, false);
        // Passing attachToParent true requires a non-null parent, since parent.addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ResendPasswordBinding bind(View rootView) {
        // viewId is reused for each lookup, so the error message names whichever id was missing,
        // in the form "Missing required view with ID: app.ui:id/back_button".
        int viewId = R.id.back_button;
        MaterialButton backButton = ViewBindings.findChildViewById(rootView, viewId);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.content_group;
        LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, viewId);
        if (contentGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.input_layout;
        TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (inputLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.password_input;
        TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, viewId);
        if (passwordInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, viewId);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.resend_button;
        MaterialButton resendButton = ViewBindings.findChildViewById(rootView, viewId);
        if (resendButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The cast expects the layout's root to be a LinearLayout; any other root throws
        // ClassCastException here, after all six children were already found.
        return new ResendPasswordBinding((LinearLayout) rootView, backButton, contentGroup, inputLayout, passwordInput, progressBar, resendButton);
    }
}
