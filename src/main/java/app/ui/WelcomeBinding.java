/*
 * Binds the welcome layout's root and its continue button, inflating first when asked and adding
 * the view to the parent by hand.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The views of R.layout.welcome that its screen binds; every one is required. */
public final class WelcomeBinding implements ViewBinding {
    private final LinearLayout root;

    public final MaterialButton continueButton;

    private WelcomeBinding(LinearLayout root, MaterialButton continueButton) {
        this.root = root;
        this.continueButton = continueButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static WelcomeBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root layout params are not applied.
        return inflate(inflater, null, false);
    }

    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachToParent true adds the view afterwards and needs a
        // non-null parent.
        View rootView = inflater.inflate(R.layout.welcome, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static WelcomeBinding bind(View rootView) {
        int viewId = R.id.continue_button;
        MaterialButton continueButton = ViewBindings.findChildViewById(rootView, viewId);
        if (continueButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The root must be a LinearLayout; any other root type throws ClassCastException here,
        // after the button check has passed.
        return new WelcomeBinding((LinearLayout) rootView, continueButton);
    }
}
