/*
 * Binds the resend-password confirmation layout, holding its LinearLayout root and its two
 * required buttons. inflate creates the view tree and hands it to bind. bind looks up each button
 * by id and throws an exception that names the id it could not find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The views of R.layout.confirm_resend_password that its screen binds; every one is required. */
public final class ConfirmResendPasswordBinding implements ViewBinding {
    private final LinearLayout root;

    public final MaterialButton cancelButton;
    public final MaterialButton resendButton;

    private ConfirmResendPasswordBinding(LinearLayout root, MaterialButton cancelButton, MaterialButton resendButton) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.resendButton = resendButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    public static ConfirmResendPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmResendPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view itself afterwards, so bind
        // receives the layout root and not parent.
        View rootView = inflater.inflate(R.layout.confirm_resend_password, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ConfirmResendPasswordBinding bind(View rootView) {
        // viewId is reassigned before each lookup, so the error message names whichever id failed.
        int viewId = R.id.cancel_button;
        MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, viewId);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.resend_button;
        MaterialButton resendButton = ViewBindings.findChildViewById(rootView, viewId);
        if (resendButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException.
        return new ConfirmResendPasswordBinding((LinearLayout) rootView, cancelButton, resendButton);
    }
}
