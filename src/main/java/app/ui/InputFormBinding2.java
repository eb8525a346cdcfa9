/*
 * Binds the input form layout: a ConstraintLayout with leading and trailing icons, a text input
 * layout and field, a submit button, a styled options view and two text labels. inflate creates
 * the layout from LayoutIdsFragment.inputForm and hands it to bind, which finds each child by its
 * NavActionIds id in order. If any of the eight lookups fails, bind throws a NullPointerException
 * naming the missing resource. Otherwise it returns a binding whose fields stay fixed for its
 * lifetime.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView leadingIcon;

    public final ImageView trailingIcon;

    public final TextInputLayout inputLayout;

    public final TextInputEditText inputField;

    /**
     * Not a child view: bind sets this to the root itself, so container and getRoot return the
     * same object.
     */
    public final ConstraintLayout container;

    public final Button submitButton;

    public final StyledButton optionsView;

    public final TextView titleText;

    public final TextView subtitleText;

    private InputFormBinding2(
            ConstraintLayout rootView,
            ImageView leadingIcon,
            ImageView trailingIcon,
            TextInputLayout inputLayout,
            TextInputEditText inputField,
            ConstraintLayout container,
            Button submitButton,
            StyledButton optionsView,
            TextView titleText,
            TextView subtitleText) {
        this.rootView = rootView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.container = container;
        this.submitButton = submitButton;
        this.optionsView = optionsView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static InputFormBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is added with parent.addView
     * after being inflated with attaching turned off.
     */
    public static InputFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIdsFragment.inputForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InputFormBinding2 bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first records its id, so after a break id names the first view not found,
        // and the lookups after it are skipped.
        missingId: {
            id = NavActionIds.leadingIcon;
            ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = NavActionIds.trailingIcon;
            ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            id = NavActionIds.inputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = NavActionIds.inputField;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            // The root doubles as the container; no id is looked up, so this step cannot break
            // out, and id still holds NavActionIds.inputField.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = NavActionIds.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = NavActionIds.optionsView;
            StyledButton optionsView = ViewBindings.findChildViewById(rootView, id);
            if (optionsView == null) {
                break missingId;
            }

            id = NavActionIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = NavActionIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is cast twice, once for the root field and once for container; a root of
            // another type already fails at the container step, before the later lookups run.
            return new InputFormBinding2(
                (ConstraintLayout) rootView,
                leadingIcon,
                trailingIcon,
                inputLayout,
                inputField,
                container,
                submitButton,
                optionsView,
                titleText,
                subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a prefix decoded from StringTable with the missing view's resource
        // name.
        throw new NullPointerException(StringTable.decodeString(28134).concat(missingId));
    }
}
