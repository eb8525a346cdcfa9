/*
 * Binds a MaterialCardView item layout holding a thumbnail ImageView and title, subtitle and
 * duration TextViews to typed fields. Either inflate overload loads ItemLayouts.THUMBNAIL_CARD and
 * hands the root to bind. bind looks up the four children in a fixed order and builds the binding
 * only when all of them exist.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ThumbnailCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView root;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView duration;

    private ThumbnailCardBinding(@NonNull MaterialCardView root, @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView duration) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
    }
    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return root;
    }

    @NonNull
    public static ThumbnailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull

    public static ThumbnailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup parent, boolean attachToParent) {
        View root = null;
        // attachToRoot is false so parent only supplies layout params; attaching happens below,
        // and a true flag needs a non-null parent.
        root = inflater.inflate(ItemLayouts.THUMBNAIL_CARD, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull

    public static ThumbnailCardBinding bind(@NonNull View rootView) {

        int id;
        // id is set before each lookup, so breaking out leaves it at the view that was missing.
        // For example, with thumbnail and title present but no subtitle, id ends at
        // ItemViewIds.SUBTITLE and duration is never searched.
        missingId: {
            id = ItemViewIds.THUMBNAIL;

            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = ItemViewIds.TITLE;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ItemViewIds.SUBTITLE;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ItemViewIds.DURATION;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            // The root is cast to MaterialCardView; a layout with a different root type throws
            // ClassCastException.
            return new ThumbnailCardBinding((MaterialCardView) rootView, thumbnail, title, subtitle, duration);
        }
        // getResourceName turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException(StringTable.decodeString(29248)  + missingId);
    }
}
