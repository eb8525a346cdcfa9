/*
 * Ties one inflated digit-box layout to its single digit field. bind looks the field up under the
 * given root and, if it is absent, stops with the resource name of its id; otherwise it keeps the
 * root as a LinearLayout. CodeInputBinding calls bind once for each of its six included sections.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of one digit box of the code input (layout/code_digit.xml, included six times). */
public final class CodeDigitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CodeDigitField digitField;

    private CodeDigitBinding(@NonNull LinearLayout rootView, @NonNull CodeDigitField digitField) {
        this.rootView = rootView;
        this.digitField = digitField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CodeDigitBinding bind(@NonNull View rootView) {
        int id = R.id.digit_field;
        CodeDigitField digitField = ViewBindings.findChildViewById(rootView, id);
        if (digitField == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException when the root is not a LinearLayout.
        return new CodeDigitBinding((LinearLayout) rootView, digitField);
    }
}
