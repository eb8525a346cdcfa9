/*
 * Binds a card layout to typed view references. inflate builds the tree from LayoutIds4.cardItem
 * and passes it to bind. bind looks up the rating, icon and title children and wraps them,
 * together with the root card, in one object whose fields are final. A caller can inflate a fresh
 * layout or bind one already inflated; either way, a missing child stops construction with an
 * exception that names that child's id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding8 implements ViewBinding {

   public final ImageView iconView;

   public final StyledButton ratingView;

   public final TextView titleView;

   private final MaterialCardView rootView;


    private CardItemBinding8(MaterialCardView rootView, StyledButton ratingView, ImageView iconView, TextView titleView) {
      this.rootView = rootView;
      this.ratingView = ratingView;
      this.iconView = iconView;
      this.titleView = titleView;
    }

    @Override
    public MaterialCardView getRoot() {
      return rootView;
    }

    public static CardItemBinding8 inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static CardItemBinding8 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with attach set to false, so the parent only supplies layout
      // parameters and the view is added by hand below; a null parent with attachToParent true
      // fails at addView.
      final View view = inflater.inflate(LayoutIds4.cardItem, parent, false);
      if (attachToParent) {
        parent.addView(view);
      }
      return bind(view);
    }

    public static CardItemBinding8 bind(View view) {
      // resource_id always holds the id being looked up, so when a lookup returns null the error
      // path below reports that child; lookups stop at the first miss and later children are never
      // searched.
      int resource_id = CardViewIds.ratingView;
      StyledButton rating_view = ViewBindings.findChildViewById(view, resource_id);
      if (rating_view != null) {
        resource_id = CardViewIds.iconView;
        ImageView icon_view = ViewBindings.findChildViewById(view, resource_id);
        if (icon_view != null) {
          resource_id = CardViewIds.titleView;
          TextView title_view = ViewBindings.findChildViewById(view, resource_id);
          if (title_view != null) {
            // The root itself is cast to MaterialCardView, so binding a view whose root has
            // another type throws ClassCastException instead of the missing-view error.
            final CardItemBinding8 binding = new CardItemBinding8((MaterialCardView) view, rating_view, icon_view, title_view);

            return binding;
          }
        }
      }

      // getResourceName turns the failing numeric id into its package:type/entry name for the
      // exception message.
      final String id_name = view.getResources().getResourceName(resource_id);

      throw new NullPointerException(StringTable.decodeString(32404).concat(id_name));
    }
}
