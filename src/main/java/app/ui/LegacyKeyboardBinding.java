/*
 * Binds the legacy keyboard layout. inflate builds the view tree, adds it to a parent if asked,
 * and passes it to bind. bind resolves the keyboard view and six step buttons by id. Any missing
 * view stops binding with a NullPointerException that names its resource, so a constructed binding
 * always holds all seven views. Every field is final and set once by the private constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.inputmethodservice.KeyboardView;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The views of R.layout.auth_legacy_keyboard that its screen binds; every one is required. */
public final class LegacyKeyboardBinding implements ViewBinding {
    /**
     * Kept private. Callers reach the root through getRoot, which types it as LinearLayout.
     */
    private final LinearLayout root;

    public final KeyboardView keyboardView;
    public final MaterialButton minusHundredButton;
    public final MaterialButton minusTenButton;
    public final MaterialButton minusOneButton;
    public final MaterialButton plusOneButton;
    public final MaterialButton plusTenButton;
    public final MaterialButton plusHundredButton;

    /**
     * Private, so the only way to get a binding is through bind, after every view has been checked
     * for null.
     */
    private LegacyKeyboardBinding(LinearLayout root, KeyboardView keyboardView, MaterialButton minusHundredButton, MaterialButton minusTenButton, MaterialButton minusOneButton, MaterialButton plusOneButton, MaterialButton plusTenButton, MaterialButton plusHundredButton) {
        this.root = root;
        this.keyboardView = keyboardView;
        this.minusHundredButton = minusHundredButton;
        this.minusTenButton = minusTenButton;
        this.minusOneButton = minusOneButton;
        this.plusOneButton = plusOneButton;
        this.plusTenButton = plusTenButton;
        this.plusHundredButton = plusHundredButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and stays unattached.
     */
    public static LegacyKeyboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LegacyKeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so that the addView below does the attaching. A true
        // flag with a null parent makes parent.addView throw NullPointerException.
        View rootView = inflater.inflate(R.layout.auth_legacy_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static LegacyKeyboardBinding bind(View rootView) {
        // viewId is reused for each lookup, so the error message names the resource of whichever
        // id failed.
        int viewId = R.id.keyboard_view;
        // findChildViewById searches the children of rootView, not rootView itself.
        KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, viewId);
        if (keyboardView == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.minus_hundred_button;
        MaterialButton minusHundredButton = ViewBindings.findChildViewById(rootView, viewId);
        if (minusHundredButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.minus_ten_button;
        MaterialButton minusTenButton = ViewBindings.findChildViewById(rootView, viewId);
        if (minusTenButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.minus_one_button;
        MaterialButton minusOneButton = ViewBindings.findChildViewById(rootView, viewId);
        if (minusOneButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.plus_one_button;
        MaterialButton plusOneButton = ViewBindings.findChildViewById(rootView, viewId);
        if (plusOneButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.plus_ten_button;
        MaterialButton plusTenButton = ViewBindings.findChildViewById(rootView, viewId);
        if (plusTenButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.plus_hundred_button;
        MaterialButton plusHundredButton = ViewBindings.findChildViewById(rootView, viewId);
        if (plusHundredButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // This line is reached only after all seven lookups succeed. The cast throws
        // ClassCastException when the layout's root is not a LinearLayout.
        return new LegacyKeyboardBinding((LinearLayout) rootView, keyboardView, minusHundredButton, minusTenButton, minusOneButton, plusOneButton, plusTenButton, plusHundredButton);
    }
}
