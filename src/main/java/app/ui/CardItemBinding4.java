/*
 * Binds a card layout whose root is a MaterialCardView to typed references for its header,
 * container, icon, title, subtitle, badge, action and divider children. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and constructs the binding only when
 * all eight are found. The first missing child stops the lookup, and its resource name is appended
 * to a decoded message in a NullPointerException, so a layout that drops or renames an id fails at
 * bind time.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding4 implements ViewBinding {
    @NonNull
    private final MaterialCardView cardRoot;

    @NonNull
    public final IncludedControls header;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final View iconView;

    @NonNull
    public final View titleView;

    @NonNull
    public final View subtitleView;

    @NonNull
    public final View badgeView;

    @NonNull
    public final View actionView;

    @NonNull
    public final View divider;

    private CardItemBinding4(@NonNull MaterialCardView cardRoot, @NonNull IncludedControls header, @NonNull LinearLayoutCompat container, @NonNull View iconView, @NonNull View titleView, @NonNull View subtitleView, @NonNull View badgeView, @NonNull View actionView, @NonNull View divider) {
        this.cardRoot = cardRoot;
        this.header = header;
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.actionView = actionView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return cardRoot;
    }

    @NonNull
    public static CardItemBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; attaching
        // is done by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIdsList2.b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding4 bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out of this labeled block leaves
        // id naming the first child that was not found.
        missingId: {
            id = ViewIds.C;
            IncludedControls header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ViewIds.F;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.r;
            View iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ViewIds.e;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.f;
            View subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ViewIds.x;
            View badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = ViewIds.d;
            View actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = ViewIds.q;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Unchecked cast: a root that is not a MaterialCardView raises ClassCastException
            // rather than the missing-id exception.
            return new CardItemBinding4((MaterialCardView) rootView, header, container, iconView, titleView, subtitleView, badgeView, actionView, divider);
        }
        // Reached only after a break; getResourceName turns the numeric id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decodeString(32107).concat(missingId));
    }
}
