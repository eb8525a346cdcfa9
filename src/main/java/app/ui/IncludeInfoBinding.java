/*
 * Holds the views of an inflated info layout so callers reach them through fields instead of
 * repeated lookups. bind is the only way to build it: it finds sixteen required child views by id
 * in a fixed order and stops at the first one absent. It then either returns a binding with all
 * sixteen or throws naming the absent id. getRoot hands back the same view bind received, so
 * callers show that view and read its children through the fields.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the included info layout: its root and the views that the sign-up screens read.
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

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView linkView;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final TextView helpLink;

    @NonNull
    public final TextView cpfHintText;

    @NonNull
    public final TextView birthdayHintText;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView infoButton;

    @NonNull
    public final ImageView searchButton;

    /**
     * Private, so each instance comes from bind and every field holds a view that bind found
     * non-null.
     */
    private IncludeInfoBinding(@NonNull View rootView, @NonNull TextView hiddenText, @NonNull TextView title,
                               @NonNull ImageView helpButton, @NonNull ImageView closeView,
                               @NonNull TextView descriptionView, @NonNull TextView linkView,
                               @NonNull TextView helpText, @NonNull TextView helpLink,
                               @NonNull TextView cpfHintText, @NonNull TextView birthdayHintText,
                               @NonNull Button nextButton, @NonNull Button backButton,
                               @NonNull TextView titleText, @NonNull TextView subtitleText,
                               @NonNull ImageView infoButton, @NonNull ImageView searchButton) {
        this.rootView = rootView;
        this.hiddenText = hiddenText;
        this.title = title;
        this.helpButton = helpButton;
        this.closeView = closeView;
        this.descriptionView = descriptionView;
        this.linkView = linkView;
        this.helpText = helpText;
        this.helpLink = helpLink;
        this.cpfHintText = cpfHintText;
        this.birthdayHintText = birthdayHintText;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoButton = infoButton;
        this.searchButton = searchButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Builds the binding from an already inflated view and neither inflates nor attaches anything,
     * so all sixteen ids must exist below rootView.
     */
    @NonNull
    public static IncludeInfoBinding bind(@NonNull View rootView) {
        // Rejects a null root up front with the message rootView, before any lookup is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Always holds the id of the latest lookup, so after a break it names the view that was
        // not found.
        int id;
        // Labelled block: each failed lookup breaks out of it to the error path below, and only
        // the return at its end leaves bind with a binding.
        missingId:
        {
            // Lookups run in field order; if several views are absent, only the first in this
            // order is reported.
            id = R.id.hiddenText;
            // A lookup returns null when no view has the id, and the generic result is cast to the
            // declared type on assignment, so a view with the right id but another class throws
            // ClassCastException here rather than taking the missing-id path.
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
            id = R.id.closeView;
            ImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }
            id = R.id.descriptionView;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.linkView;
            TextView linkView = ViewBindings.findChildViewById(rootView, id);
            if (linkView == null) {
                break missingId;
            }
            id = R.id.helpText;
            TextView helpText = ViewBindings.findChildViewById(rootView, id);
            if (helpText == null) {
                break missingId;
            }
            id = R.id.helpLink;
            TextView helpLink = ViewBindings.findChildViewById(rootView, id);
            if (helpLink == null) {
                break missingId;
            }
            id = R.id.cpfHintText;
            TextView cpfHintText = ViewBindings.findChildViewById(rootView, id);
            if (cpfHintText == null) {
                break missingId;
            }
            id = R.id.birthdayHintText;
            TextView birthdayHintText = ViewBindings.findChildViewById(rootView, id);
            if (birthdayHintText == null) {
                break missingId;
            }
            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.backButton;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.infoButton;
            ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.searchButton;
            ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups returned non-null views.
            return new IncludeInfoBinding(rootView, hiddenText, title, helpButton, closeView, descriptionView,
                    linkView, helpText, helpLink, cpfHintText, birthdayHintText, nextButton, backButton, titleText,
                    subtitleText, infoButton, searchButton);
        }
        // getResourceName gives the full package:type/entry name, so an absent helpButton yields a
        // message ending in id/helpButton.
        String missingId = rootView.getResources().getResourceName(id);
        // An absent view is reported as NullPointerException, the same type as the null-root
        // check, so callers can tell the two apart only by the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
