/*
 * Binds a card layout holding a title TextView and a StyledButton badge to typed fields. Either
 * inflate overload loads ItemLayouts.CARD_TITLE and hands the root to bind. bind looks up both
 * children and fails with a NullPointerException naming the first one it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTitleBinding implements ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final TextView title;

    @NonNull
    public final StyledButton badge;

    private CardTitleBinding(@NonNull CardView root, @NonNull TextView title, @NonNull StyledButton badge) {
        this.root = root;
        this.title = title;
        this.badge = badge;
    }
    @Override
    @NonNull
    public CardView getRoot() {
      return root;
    }

    @NonNull
    public static CardTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = null;
        // Inflates with attachToRoot false so parent only supplies layout params; attaching is
        // done by hand below, and a true flag with a null parent fails at addView.
        root = inflater.inflate(ItemLayouts.CARD_TITLE, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull

    public static CardTitleBinding bind(@NonNull View rootView) {

        int id;
        // id is updated before each lookup, so after a break it still holds the id of the view
        // that was not found; for example, a missing badge leaves id at ItemViewIds.BADGE.
        missingId: {
            id = ItemViewIds.CARD_TITLE_TEXT;

            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ItemViewIds.BADGE;
            StyledButton badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            // The root is cast to CardView, so a layout with another root type throws
            // ClassCastException.
            return new CardTitleBinding((CardView) rootView, title, badge);
        }

            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringTable.decodeString(39701)  + missingId);
    }
}
