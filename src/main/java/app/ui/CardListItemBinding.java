/*
 * Binds the views of a card list item layout whose root is a CoordinatorLayout, giving typed
 * access to the card, its texts, the thumbnail, the container, the buttons and a nested footer
 * binding. inflate creates the layout from GridLayoutIds.cardListItem and hands it to bind. bind
 * looks up each listed child by id and either builds the binding or throws a NullPointerException
 * naming the first id it cannot find. The fields are final and set once, so a binding reflects the
 * views that were present at bind time.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the card list item layout.
 *
 */
public final class CardListItemBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final MaterialCardView card;

    public final TextView titleView;

    /**
     * Binding of the included footer layout, built from the footer view by
     * IncludeInfoBinding.bind.
     */
    public final IncludeInfoBinding footerBinding;

    public final TextView subtitleView;

    public final ImageView thumbnailView;

    public final RelativeLayout container;

    public final StyledButton actionView;

    public final Button actionButton;

    public final TextView durationView;

    public final TextView infoView;

    private CardListItemBinding(
            CoordinatorLayout rootView,
            MaterialCardView card,
            TextView titleView,
            IncludeInfoBinding footerBinding,
            TextView subtitleView,
            ImageView thumbnailView,
            RelativeLayout container,
            StyledButton actionView,
            Button actionButton,
            TextView durationView,
            TextView infoView) {
        this.rootView = rootView;
        this.card = card;
        this.titleView = titleView;
        this.footerBinding = footerBinding;
        this.subtitleView = subtitleView;
        this.thumbnailView = thumbnailView;
        this.container = container;
        this.actionView = actionView;
        this.actionButton = actionButton;
        this.durationView = durationView;
        this.infoView = infoView;
    }

    /**
     * Returns the root view that was passed to bind, typed as CoordinatorLayout.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static CardListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately below, and
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(GridLayoutIds.cardListItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardListItemBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the id before looking it up, so a break leaves id holding the first
        // missing view for the code after the block to report; lookups stop at the first miss.
        missingId: {
            id = GridViewIds.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = GridViewIds.cardTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = GridViewIds.cardFooter;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // The footer is bound as a nested binding only after its view has been found, so that
            // bind never receives null.
            IncludeInfoBinding binding_footerView = IncludeInfoBinding.bind(footerView);

            id = GridViewIds.cardSubtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = GridViewIds.cardThumbnail;
            ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailView == null) {
                break missingId;
            }

            id = GridViewIds.cardContainer;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = GridViewIds.cardAction;
            StyledButton actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = GridViewIds.cardActionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = GridViewIds.cardDuration;
            TextView durationView = ViewBindings.findChildViewById(rootView, id);
            if (durationView == null) {
                break missingId;
            }

            id = GridViewIds.cardInfo;
            TextView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CoordinatorLayout; a root of any other type
            // throws ClassCastException here.
            return new CardListItemBinding(
                (CoordinatorLayout) rootView,
                card,
                titleView,
                binding_footerView,
                subtitleView,
                thumbnailView,
                container,
                actionView,
                actionButton,
                durationView,
                infoView);
        }
        // getResourceName turns the numeric id into its resource name for the message, and throws
        // Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a string decoded from StringTable followed by the missing resource name.
        throw new NullPointerException(StringTable.decodeString(47022).concat(missingId));
    }
}
