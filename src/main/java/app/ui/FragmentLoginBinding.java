/*
 * Binds the login screen's views under a LinearLayout root: an image, two text inputs each with
 * its own layout, and a button. The one-argument inflate forwards to the three-argument one with
 * no parent. That one inflates detached, attaches if asked, and calls bind. bind resolves the
 * views one by one in field order and stops at the first missing id, so the error names only that
 * view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Button;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The views of R.layout.fragment_login that its screen binds; every one is required. */
public final class FragmentLoginBinding implements ViewBinding {
    private final LinearLayout root;

    public final ImageView imageView;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final TextInputEditText secondInputEditText;
    public final TextInputLayout secondInputLayout;
    public final Button spinnerView;

    private FragmentLoginBinding(LinearLayout root, ImageView imageView, TextInputEditText inputEditText, TextInputLayout inputLayout, TextInputEditText secondInputEditText, TextInputLayout secondInputLayout, Button spinnerView) {
        this.root = root;
        this.imageView = imageView;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.secondInputEditText = secondInputEditText;
        this.secondInputLayout = secondInputLayout;
        this.spinnerView = spinnerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root gets no layout params from a container, so its layout_ attributes
     * are not applied when it is inflated.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static FragmentLoginBinding bind(View rootView) {
        // viewId is reused for each lookup, so every throw reports the id that was just searched.
        int viewId = R.id.image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, viewId);
        if (imageView == null) {
            // The message carries the full resource name, in the form <package>:id/image_view,
            // which points to the layout entry that is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.input_edit_text;
        TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, viewId);
        if (inputEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.input_layout;
        TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (inputLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.second_input_edit_text;
        TextInputEditText secondInputEditText = ViewBindings.findChildViewById(rootView, viewId);
        if (secondInputEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.second_input_layout;
        TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (secondInputLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.spinner_view;
        // spinnerView is found as a Button, so the view under that id must be a Button or a
        // subclass, or the assignment fails with ClassCastException.
        Button spinnerView = ViewBindings.findChildViewById(rootView, viewId);
        if (spinnerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The root is cast only after every lookup has succeeded, so a missing view is reported
        // before a wrong root type.
        return new FragmentLoginBinding((LinearLayout) rootView, imageView, inputEditText, inputLayout, secondInputEditText, secondInputLayout, spinnerView);
    }
}
