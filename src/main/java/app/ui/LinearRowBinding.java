/*
 * View binding for the linear row layout. inflate builds the layout and passes its root to bind,
 * which finds four child views by id in order and keeps them in final fields. A missing view stops
 * the lookup and throws with that id's resource name, and the root is cast to LinearLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView valueText;

  public final TextView labelText;

  public final TextView titleText;

  /**
   * The layout's view under icon_view must be a StyledButton.
   */
  public final StyledButton iconView;

  private LinearRowBinding(LinearLayout rootView, TextView valueText,
      TextView labelText, TextView titleText, StyledButton iconView) {
    this.rootView = rootView;
    this.valueText = valueText;
    this.labelText = labelText;
    this.titleText = titleText;
    this.iconView = iconView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LinearRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LinearRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added with addView only if requested, which then needs a non-null
    // parent.
    View root = inflater.inflate(LayoutItem.linear_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LinearRowBinding bind(View rootView) {
    int id;
    // Breaking out of this block leaves id set to the view that was not found.
    missingId: {
      id = ViewIdsItem.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ViewIdsItem.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIdsItem.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdsItem.icon_view;
      StyledButton iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      return new LinearRowBinding((LinearLayout) rootView, valueText, labelText, titleText,
          iconView);
    }
    // Reached only on a missing view; the message joins a StringTable prefix with the resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(31728).concat(missingId));
  }
}
