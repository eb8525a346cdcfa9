package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included layout whose views are not read by the code: it holds only the root of
 * the include.
 */
public final class IncludeStatusBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private IncludeStatusBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeStatusBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeStatusBinding(rootView);
    }
}
