/*
 * Wraps an item row whose root is a LinearLayout and exposes its three TextViews. inflate creates
 * the row with parent's layout params and hands it to bind. bind finds item_text, label and
 * name_text in that order and throws naming the first that is absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the layout item: the views it binds.
 */
public final class ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView nameText;

  private ItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemText, @NonNull TextView label, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.label = label;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the view returned is always the row itself,
    // never parent, and bind gets the right view.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      // The LinearLayout cast comes after all three lookups, so a root of another type throws
      // ClassCastException only once its children are found.
      return new ItemBinding((LinearLayout) rootView, itemText, label, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
