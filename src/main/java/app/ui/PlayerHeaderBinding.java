/*
 * View binding for a header layout. inflate() builds the layout from LayoutIds2.player_header, and
 * bind() looks up the image, two guidelines, title and subtitle children by id and keeps them in
 * one object whose getRoot() returns the layout root. Lookups run in a fixed order and stop at the
 * first missing child, whose resource name goes into a NullPointerException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    private PlayerHeaderBinding(@NonNull ConstraintLayout constraintLayout,
                                @NonNull ImageView imageView,
                                @NonNull Guideline guideline,
                                @NonNull Guideline guideline2,
                                @NonNull TextView textView,
                                @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.image = imageView;
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.title = textView;
        this.subtitle = textView2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlayerHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PlayerHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
                                              boolean z) {
        // The view is always inflated unattached and is added to viewGroup explicitly only when z
        // is true; bind() runs on the new view in both cases.
        View inflate = layoutInflater.inflate(LayoutIds2.player_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PlayerHeaderBinding bind(@NonNull View view) {
        // i always holds the id of the last lookup tried, so when a lookup returns null, control
        // leaves the nested ifs with i naming the missing child.
        int i = ViewIds2.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds2.startGuideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = ViewIds2.endGuideline;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline2 != null) {
                    i = ViewIds2.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = ViewIds2.subtitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The root must be a ConstraintLayout; any other view type throws
                            // ClassCastException here, even after all five children were found.
                            return new PlayerHeaderBinding((ConstraintLayout) view, imageView, guideline, guideline2,
                                    textView, textView2);
                        }
                    }
                }
            }
        }
        // Turns the missing id into its resource name, which is appended to a decoded prefix to
        // form the exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringTable.decodeString(38523).concat(resourceName));
    }
}
