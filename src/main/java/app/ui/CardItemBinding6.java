/*
 * Binds the card item layout. inflate creates the view tree and passes it to bind, which looks up
 * five child views by id. bind then hands them to a private constructor that keeps them as public
 * final fields, with the card itself as the root.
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

public final class CardItemBinding6 implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TierBadgeView primaryAction;

  @NonNull
  public final TextView title;

  @NonNull
  public final TierBadgeView secondaryAction;

  @NonNull
  public final TextView subtitle;

  private CardItemBinding6(@NonNull MaterialCardView rootView, @NonNull ImageView thumbnail,
      @NonNull TierBadgeView primaryAction, @NonNull TextView title,
      @NonNull TierBadgeView secondaryAction, @NonNull TextView subtitle) {
    this.root = rootView;
    this.thumbnail = thumbnail;
    this.primaryAction = primaryAction;
    this.title = title;
    this.secondaryAction = secondaryAction;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static CardItemBinding6 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's root gets no LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply LayoutParams and is never attached here. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(LayoutIds.CARD_ITEM, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first absent child. The root must be a
   * MaterialCardView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static CardItemBinding6 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so whichever search fails, the message resolves the
      // id of that view.
      id = ImageRowIds.THUMBNAIL;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ImageRowIds.PRIMARY_ACTION;
      TierBadgeView primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = ImageRowIds.TITLE;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ImageRowIds.SECONDARY_ACTION;
      TierBadgeView secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = ImageRowIds.SUBTITLE;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new CardItemBinding6((MaterialCardView) rootView, thumbnail, primaryAction, title,
          secondaryAction, subtitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(22316).concat(missingId));
  }
}
