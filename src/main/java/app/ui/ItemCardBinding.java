/*
 * View binding for a card layout whose root is a MaterialCardView holding seven child views.
 * inflate inflates the layout detached, optionally adds it to the parent, and delegates to bind.
 * bind looks up each child by id in a fixed order and builds the binding only if all seven are
 * found. Otherwise it throws a NullPointerException naming the resource of the first missing id.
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

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Chip chip;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView priceText;

  private ItemCardBinding(@NonNull final MaterialCardView rootView,
      @NonNull final TextView titleText, @NonNull final ImageView iconImage,
      @NonNull final TextView subtitleText, @NonNull final Chip chip,
      @NonNull final TextView detailText, @NonNull final TextView footerText,
      @NonNull final TextView priceText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.chip = chip;
    this.detailText = detailText;
    this.footerText = footerText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is passed as false, so the parent only supplies layout parameters and addView below
    // does any attaching.
    final View root = inflater.inflate(LayoutIds4.itemCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull final View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view. If titleText and iconImage are found but subtitleText is not, id equals
    // CardViewIds.subtitleText when control falls through to the throw.
    missingId: {
      id = CardViewIds.titleText;
      // Returns null when no view under rootView has this id. A found view of the wrong type fails
      // the implicit cast with ClassCastException instead of triggering the break.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = CardViewIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = CardViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = CardViewIds.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = CardViewIds.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = CardViewIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = CardViewIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root itself must be a MaterialCardView
      // or the cast throws.
      return new ItemCardBinding((MaterialCardView) rootView, titleText, iconImage, subtitleText,
          chip, detailText, footerText, priceText);
    }
    // Resolves the numeric id to its resource name so the exception message says which view is
    // absent. getResourceName throws if the id has no resource entry.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(51722).concat(missingId));
  }
}
