package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the included info layout: its root and the views that the sign-up e-mail screen reads.
 */
public final class IncludeInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView hiddenText;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView helpButton;

    private IncludeInfoBinding(@NonNull View rootView, @NonNull TextView hiddenText, @NonNull TextView title,
                               @NonNull ImageView helpButton) {
        this.rootView = rootView;
        this.hiddenText = hiddenText;
        this.title = title;
        this.helpButton = helpButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeInfoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        int id;
        missingId:
        {
            id = R.id.hiddenText;
            TextView hiddenText = ViewBindings.findChildViewById(rootView, id);
            if (hiddenText == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }
            return new IncludeInfoBinding(rootView, hiddenText, title, helpButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
