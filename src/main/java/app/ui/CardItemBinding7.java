/*
 * Binds a card layout's views to typed fields: inflate expands the card layout and passes its root
 * to bind, which looks up six child views by id, one after another, and wraps them with the root
 * card. Callers then get direct field access to the thumbnail, title, chip and three text views,
 * and getRoot returns the card itself. If any child is missing, binding stops with an exception
 * naming that view's resource instead of returning a partial binding.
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
import com.google.android.material.chip.Chip;

/**
 * View binding for a card item with a thumbnail, chip and text fields.
 */
public final class CardItemBinding7 implements ViewBinding {
  @NonNull
  private final MaterialCardView cardRoot;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Chip tagChip;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView summaryText;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so each argument is
   * non-null.
   */
  private CardItemBinding7(@NonNull MaterialCardView cardRoot, @NonNull ImageView thumbnail,
      @NonNull TextView titleView, @NonNull Chip tagChip, @NonNull TextView dateText,
      @NonNull TextView authorText, @NonNull TextView summaryText) {
    this.cardRoot = cardRoot;
    this.thumbnail = thumbnail;
    this.titleView = titleView;
    this.tagChip = tagChip;
    this.dateText = dateText;
    this.authorText = authorText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return cardRoot;
  }

  @NonNull
  public static CardItemBinding7 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added below only if asked, so parent only
    // supplies layout params here; parent must be non-null when attachToParent is true, or the
    // addView call throws.
    View root = inflater.inflate(LayoutIds4.cardItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding7 bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup fails and breaks out of the labeled
    // block, the error below names exactly the view that was missing; lookups run in field order
    // and stop at the first null.
    int id;
    missingId: {
      id = CardViewIds.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = CardViewIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = CardViewIds.tagChip;
      Chip tagChip = ViewBindings.findChildViewById(rootView, id);
      if (tagChip == null) {
        break missingId;
      }

      id = CardViewIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = CardViewIds.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = CardViewIds.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // rootView is cast to MaterialCardView only here, so a layout whose root is another type
      // fails with ClassCastException rather than with the missing-view error.
      return new CardItemBinding7((MaterialCardView) rootView, thumbnail, titleView, tagChip,
          dateText, authorText, summaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(52584).concat(missingId));
  }
}
