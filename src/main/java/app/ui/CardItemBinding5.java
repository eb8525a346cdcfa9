/*
 * View binding for the card_item layout. The inflate overloads build the view tree and hand its
 * root to bind, which looks up the three required children by id and wraps them together with the
 * root. A missing child ends in a NullPointerException naming that child's resource, and a root
 * that is not a CardView ends in a ClassCastException.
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

public final class CardItemBinding5 implements ViewBinding {
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StyledButton badgeView;

  private CardItemBinding5(@NonNull CardView rootCard, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull StyledButton badgeView) {
    this.rootCard = rootCard;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.badgeView = badgeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static CardItemBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done separately, so
    // inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding5 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block can report exactly which child was missing.
    missingId: {
      id = R.id.caption_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.badge_view;
      StyledButton badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      return new CardItemBinding5((CardView) rootView, subtitleText, titleText, badgeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(35801).concat(missingId));
  }
}
