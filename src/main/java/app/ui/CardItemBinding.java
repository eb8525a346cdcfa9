/*
 * View binding for the card item layout. inflate builds the layout and hands its root to bind,
 * which looks up eight child views by id in a fixed order and keeps them in final fields. If any
 * lookup fails, bind stops at that view and throws with the missing id's resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to ConstraintLayout, so a root of any other type fails with
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final TextView titleText;

  public final ImageView badgeImage;

  public final Guideline startGuideline;

  /**
   * The view under content_view must be a StyledButton, not just any View.
   */
  public final StyledButton contentView;

  public final Guideline endGuideline;

  public final TextView subtitleText;

  public final TextView footerText;

  private CardItemBinding(ConstraintLayout rootView, ImageView iconImage,
      TextView titleText, ImageView badgeImage,
      Guideline startGuideline, StyledButton contentView,
      Guideline endGuideline, TextView subtitleText,
      TextView footerText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
    this.startGuideline = startGuideline;
    this.contentView = contentView;
    this.endGuideline = endGuideline;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardItemBinding inflate(LayoutInflater inflater) {
    // Without a parent, the view is inflated with no parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  public static CardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and, if requested, added afterwards with addView;
    // parent must then be non-null.
    View root = inflater.inflate(LayoutGuide.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardItemBinding bind(View rootView) {
    int id;
    // The labeled block exits at the first missing view, and id still holds that view's id for the
    // error message.
    missingId: {
      id = ViewIdsGuide.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIdsGuide.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdsGuide.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ViewIdsGuide.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIdsGuide.content_view;
      StyledButton contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = ViewIdsGuide.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ViewIdsGuide.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdsGuide.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new CardItemBinding((ConstraintLayout) rootView, iconImage, titleText, badgeImage,
          startGuideline, contentView, endGuideline, subtitleText, footerText);
    }
    // Turns the missing id into its resource name and throws NullPointerException with a prefix
    // from StringTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(44637).concat(missingId));
  }
}
