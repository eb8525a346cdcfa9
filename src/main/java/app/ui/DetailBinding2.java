/*
 * Binds the detail layout, a ScrollView holding artwork, title, subtitle, duration and info views,
 * to typed final fields. inflate creates the layout from LayoutIds4.detail and passes it to bind.
 * bind resolves each child by its CardViewIds id in turn and throws a NullPointerException with
 * the resource name of the first id it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the detail layout.
 *
 */
public final class DetailBinding2 implements ViewBinding {
    private final ScrollView rootView;

    public final ImageView artworkView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView durationView;

    public final TextView infoView;

    private DetailBinding2(
            ScrollView rootView,
            ImageView artworkView,
            TextView titleView,
            TextView subtitleView,
            TextView durationView,
            TextView infoView) {
        this.rootView = rootView;
        this.artworkView = artworkView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.infoView = infoView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static DetailBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attachToParent false, so the parent only supplies layout params; the
     * root is added by hand when requested, which requires a non-null parent.
     */
    public static DetailBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds4.detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailBinding2 bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each lookup, so breaking out leaves it set to the view that was
        // not found; for example, a missing subtitle reports CardViewIds.subtitle even though
        // artwork and title were found.
        missingId: {
            id = CardViewIds.artwork;
            ImageView artworkView = ViewBindings.findChildViewById(rootView, id);
            if (artworkView == null) {
                break missingId;
            }

            id = CardViewIds.title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = CardViewIds.subtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = CardViewIds.duration;
            TextView durationView = ViewBindings.findChildViewById(rootView, id);
            if (durationView == null) {
                break missingId;
            }

            id = CardViewIds.info;
            TextView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast fails if the layout's root is
            // not a ScrollView.
            return new DetailBinding2((ScrollView) rootView, artworkView, titleView, subtitleView, durationView, infoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is a prefix decoded from StringTable with the resource name appended.
        throw new NullPointerException(StringTable.decodeString(33333).concat(missingId));
    }
}
