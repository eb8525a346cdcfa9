/*
 * View binding for the grid_card layout: five label and icon pairs under a GridLayout root. The
 * inflate overloads inflate the layout, optionally attach it and pass the root to bind. bind
 * checks the ten children in pairs, label before icon, and wraps them all with the root. The first
 * child that cannot be found stops the lookups and produces a NullPointerException naming it, so a
 * layout missing several children reports only the earliest one in this order.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GridCardBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootGrid;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final ImageView iconFive;

  /**
   * Only bind calls this constructor, and only after every child has been found, so no field ends
   * up null.
   */
  private GridCardBinding(@NonNull GridLayout rootGrid, @NonNull TextView labelOne,
      @NonNull ImageView iconOne, @NonNull TextView labelTwo, @NonNull ImageView iconTwo,
      @NonNull TextView labelThree, @NonNull ImageView iconThree, @NonNull TextView labelFour,
      @NonNull ImageView iconFour, @NonNull TextView labelFive, @NonNull ImageView iconFive) {
    this.rootGrid = rootGrid;
    this.labelOne = labelOne;
    this.iconOne = iconOne;
    this.labelTwo = labelTwo;
    this.iconTwo = iconTwo;
    this.labelThree = labelThree;
    this.iconThree = iconThree;
    this.labelFour = labelFour;
    this.iconFour = iconFour;
    this.labelFive = labelFive;
    this.iconFive = iconFive;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootGrid;
  }

  @NonNull
  public static GridCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the GridLayout root, while parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.grid_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still names the
    // child that was not found. With label_three absent, id is R.id.label_three and the icon_three
    // check never runs.
    missingId: {
      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.icon_four;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.label_five;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.icon_five;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      // The root must itself be a GridLayout, otherwise this cast throws ClassCastException.
      return new GridCardBinding((GridLayout) rootView, labelOne, iconOne, labelTwo, iconTwo,
          labelThree, iconThree, labelFour, iconFour, labelFive, iconFive);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // message string from the table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(35774).concat(missingId));
  }
}
