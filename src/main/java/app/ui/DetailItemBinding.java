/*
 * Binds the detail item layout: inflate builds it from LayoutRes2.detailItem and may attach it to
 * a parent, and bind looks up six child views by id and casts the root to LinearLayout. The first
 * id that finds no view stops the lookups and is reported by resource name in a
 * NullPointerException.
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

/**
 * View binding for a detail item layout.
 */
public final class DetailItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView thumbnail;

  public final TextView subtitle;

  public final Button actionButton;

  public final TextView caption;

  public final StyledButton ratingView;

  public final ImageView badge;

  /**
   * Only bind creates instances, and only once all six views were found.
   */
  private DetailItemBinding(LinearLayout rootView, ImageView thumbnail,
      TextView subtitle, Button actionButton, TextView caption,
      StyledButton ratingView, ImageView badge) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.subtitle = subtitle;
    this.actionButton = actionButton;
    this.caption = caption;
    this.ratingView = ratingView;
    this.badge = badge;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static DetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root rather than the parent; attaching is done
    // by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(LayoutRes2.detailItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailItemBinding bind(View rootView) {
    // Throws with the resource name of the first child view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that found nothing,
    // so the return is skipped.
    missingId: {
      id = IdRes.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = IdRes.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = IdRes.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = IdRes.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = IdRes.ratingView;
      StyledButton ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = IdRes.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DetailItemBinding((LinearLayout) rootView, thumbnail, subtitle, actionButton,
          caption, ratingView, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringTable.decodeString(24426) followed by the missing view's resource name.
    throw new NullPointerException(StringTable.decodeString(24426).concat(missingId));
  }
}
