/*
 * Binds the list item layout, a MaterialCardView root with five children, to typed final fields:
 * inflate builds the tree from FragmentLayoutIds.listItem, and bind resolves each child by its
 * AppIds entry before constructing the binding. A missing child stops binding with a
 * NullPointerException that names its resource.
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

public final class ListItemBinding2 implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView actionIcon;

    /**
     * Parameters map, in the order bind passes them, to thumbnail, titleText, subtitleText,
     * divider and actionIcon; their names do not match the fields.
     */
    private ListItemBinding2(
            @NonNull MaterialCardView context,
            @NonNull ImageView reporter,
            @NonNull TextView contentIntentStartedActivities,
            @NonNull TextView mems,
            @NonNull View songDuration,
            @NonNull ImageView strategy) {
        this.rootView = context;
        this.thumbnail = reporter;
        this.titleText = contentIntentStartedActivities;
        this.subtitleText = mems;
        this.divider = songDuration;
        this.actionIcon = strategy;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding2 inflate(
            @NonNull LayoutInflater codecInfo,
            @Nullable ViewGroup minSdkVersion,
            boolean qObfuscate) {
        View rootView = codecInfo.inflate(FragmentLayoutIds.listItem, minSdkVersion, false);
        if (qObfuscate) {
            minSdkVersion.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ListItemBinding2 bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the id just searched, so
        // the message names the first missing child in lookup order.
        missingId:
        {
        id = AppIds.listThumbnail;
        ImageView multiDexInstaller = ViewBindings.findChildViewById(rootView, id);
        if (multiDexInstaller == null) {
            break missingId;
        }
        id = AppIds.listTitle;
        TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
        if (errorInfo == null) {
            break missingId;
        }
        id = AppIds.listSubtitle;
        TextView cmp = ViewBindings.findChildViewById(rootView, id);
        if (cmp == null) {
            break missingId;
        }
        id = AppIds.listDivider;
        View reason = ViewBindings.findChildViewById(rootView, id);
        if (reason == null) {
            break missingId;
        }
        // actionIcon comes from AppIds.iconImage, the same id the card item binding uses for its
        // thumbnail.
        id = AppIds.iconImage;
        ImageView configVersion = ViewBindings.findChildViewById(rootView, id);
        if (configVersion == null) {
            break missingId;
        }

        // Casting a root that is not a MaterialCardView throws ClassCastException here, after all
        // five lookups have passed.
        return new ListItemBinding2(
                (MaterialCardView) rootView,

                multiDexInstaller,
                errorInfo,
                cmp,
                reason,
                configVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decodeString(22040).concat(missingId));
    }
}
