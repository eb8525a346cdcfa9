/*
 * Binds the card item layout to typed references: inflate builds the view tree from
 * FragmentLayoutIds.cardItem and hands it to bind, which looks up seven children by their AppIds
 * entries and stores them in final fields of a new instance. A child that cannot be found ends the
 * lookups early and raises NullPointerException naming its resource, so bind returns no partly
 * filled binding. The inflated root must be a MaterialCardView.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding3 implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView durationText;

    /**
     * Parameters arrive in the order bind passes them (title, subtitle, start guideline, end
     * guideline, thumbnail, icon, duration); their names differ from the fields, so the
     * assignments below alone define the mapping.
     */
    private CardItemBinding3(
            @NonNull MaterialCardView context,
            @NonNull TextView appVersion,
            @NonNull TextView DirectRef,
            @NonNull Guideline _minBufferPolicyFactory,
            @NonNull Guideline spinnerRecyclerView,
            @NonNull ImageView reporter,
            @NonNull ImageView imageView,
            @NonNull TextView binding) {
        this.rootView = context;
        this.titleText = appVersion;
        this.subtitleText = DirectRef;
        this.startGuideline = _minBufferPolicyFactory;
        this.endGuideline = spinnerRecyclerView;
        this.thumbnail = reporter;
        this.icon = imageView;
        this.durationText = binding;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout parameters from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding3 inflate(
            @NonNull LayoutInflater codecError,
            @Nullable ViewGroup parsedSize,
            boolean channelCount) {
        // Inflation never attaches here; parsedSize only supplies layout parameters for the root,
        // and attaching is done by hand below.
        View rootView = codecError.inflate(FragmentLayoutIds.cardItem, parsedSize, false);
        // parsedSize must be non-null whenever channelCount is true, or addView throws
        // NullPointerException.
        if (channelCount) {
            parsedSize.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static CardItemBinding3 bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so on a break the id of the first missing
        // child, in this order, is still held for the error message.
        missingId:
        {
        id = AppIds.cardTitle;
        TextView playerLength = ViewBindings.findChildViewById(rootView, id);
        if (playerLength == null) {
            break missingId;
        }
        id = AppIds.cardSubtitle;
        TextView screenshotUrl = ViewBindings.findChildViewById(rootView, id);
        if (screenshotUrl == null) {
            break missingId;
        }
        id = AppIds.cardStartGuideline;
        Guideline appBundle = ViewBindings.findChildViewById(rootView, id);
        if (appBundle == null) {
            break missingId;
        }
        id = AppIds.cardEndGuideline;
        Guideline songLocation = ViewBindings.findChildViewById(rootView, id);
        if (songLocation == null) {
            break missingId;
        }
        id = AppIds.iconImage;
        // The thumbnail field is filled from AppIds.iconImage, while the icon field comes from
        // AppIds.cardIcon.
        ImageView ulaw = ViewBindings.findChildViewById(rootView, id);
        if (ulaw == null) {
            break missingId;
        }
        id = AppIds.cardIcon;
        ImageView storeDesc = ViewBindings.findChildViewById(rootView, id);
        if (storeDesc == null) {
            break missingId;
        }
        id = AppIds.cardDuration;
        TextView createTime = ViewBindings.findChildViewById(rootView, id);
        if (createTime == null) {
            break missingId;
        }

        return new CardItemBinding3(
                (MaterialCardView) rootView,

                playerLength,
                screenshotUrl,
                appBundle,
                songLocation,
                ulaw,
                storeDesc,
                createTime);
        }
        // Reached only through a break; getResourceName turns the missing id into its resource
        // name, which is appended to a prefix from StringTable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decodeString(52133).concat(missingId));
    }
}
