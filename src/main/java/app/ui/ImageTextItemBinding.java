/*
 * Binds an icon and a title under a LinearLayout root: inflate builds the layout from
 * LayoutIds4.imageTextItem, and bind looks up the icon, then the title, throwing a
 * NullPointerException that names the first id with no view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout holding an icon and a title.
 */
public final class ImageTextItemBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView icon;

  public final TextView title;

  private ImageTextItemBinding(LinearLayout rootView, ImageView icon,
      TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageTextItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageTextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root is returned; addView attaches it afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds4.imageTextItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageTextItemBinding bind(View rootView) {
    // Throws with the resource name of the first child view that is missing.
    int id;
    // A failed lookup breaks out here, skipping the constructor, while id names the view that was
    // not found.
    missingId: {
      id = CardViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = CardViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ImageTextItemBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(46355).concat(missingId));
  }
}
