/*
 * Binding for a layout whose root view is itself a TextView, so no child lookups are needed.
 * inflate loads LayoutIds3.TEXT_BINDING, and bind wraps the root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    private final TextView rootView;

    private TextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }
    @Override
    @NonNull
    public TextView getRoot() {
      return rootView;
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull

    public static TextBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup parent,  boolean attachToParent) {
        View root = null;
        // Inflates unattached so parent only provides layout params; with attachToParent true the
        // root is added by hand, which needs a non-null parent.
        root = inflater.inflate(LayoutIds3.TEXT_BINDING, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull

    public static TextBinding bind(@NonNull View rootView) {

        if (rootView == null) {
            throw new NullPointerException( StringTable.decodeString(9123));
        }
        // A root that is not a TextView throws ClassCastException here.
        return new TextBinding((TextView) rootView);
    }
}
