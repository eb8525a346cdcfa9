/*
 * View binding for a card layout: inflate loads the layout and passes its root to bind, which
 * finds five child views by ID and keeps them, with the root, in final fields for callers. bind
 * throws an exception naming the first child it could not find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding9 implements ViewBinding {
    private final LinearLayout root;

    public final Button actionButton;
    public final StyledButton contentBinding;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Private; instances come only from bind, after every view has been found non-null.
     */
    private CardItemBinding9(LinearLayout root, TextView titleView, ImageView iconView,
                             Button actionButton, StyledButton contentBinding, TextView subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.contentBinding = contentBinding;
        this.subtitleView = subtitleView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CardItemBinding9 inflate(LayoutInflater inflater) {
        // With no parent the layout is inflated standalone, so the root layout params from the XML
        // are not applied.
        return inflate(inflater, null, false);
    }

    public static CardItemBinding9 inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // attachToParent is always false here, so the binding's root is the inflated view and not
        // the parent; the view is then added by hand, which needs a non-null parent.
        View rootView = inflater.inflate(LayoutIds4.cardItem, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

    /**
     * Looks the views up in a fixed order and stops at the first null; viewId always holds the ID
     * just tried, so on failure it names that view, e.g. a missing icon leaves viewId at
     * CardViewIds.iconId.
     */
    public static CardItemBinding9 bind(View rootView) {
        int viewId = CardViewIds.titleId;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (titleView != null) {
            viewId = CardViewIds.iconId;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (iconView != null) {
                viewId = CardViewIds.actionButtonId;
                Button actionButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
                if (actionButton != null) {
                    viewId = CardViewIds.contentBindingId;
                    StyledButton contentBinding =
                            (StyledButton) ViewBindings.findChildViewById(rootView, viewId);
                    if (contentBinding != null) {
                        viewId = CardViewIds.subtitleId;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (subtitleView != null) {
                            // The root is cast without a check; a layout whose root is not a
                            // LinearLayout throws ClassCastException here.
                            return new CardItemBinding9(
                                    (LinearLayout) rootView,
                                    titleView,
                                    iconView,
                                    actionButton,
                                    contentBinding,
                                    subtitleView);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException(StringTable.decodeString(53803).concat(missingId));
    }
}
