/*
 * Binds the detail layout. inflate builds the view tree from the layout resource and hands its
 * root to bind, which looks up thirteen child views by id. Only if all thirteen are present does
 * bind wrap them with the root in a binding whose public final fields give direct access. A
 * missing view stops binding with a NullPointerException naming that view's resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only by bind, so every public field refers to a view that was found in the tree.
 */
public final class DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledButton primaryChart;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final View divider;

  @NonNull
  public final StyledButton secondaryChart;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView value;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  /**
   * Only reachable from bind, after every view passed in has been checked for null.
   */
  private DetailBinding(@NonNull ConstraintLayout rootView, @NonNull StyledButton primaryChart,
      @NonNull Guideline topGuide, @NonNull Guideline bottomGuide, @NonNull View divider,
      @NonNull StyledButton secondaryChart, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull ImageView icon, @NonNull TextView value, @NonNull ImageView badge,
      @NonNull Button actionButton, @NonNull Guideline startGuide, @NonNull Guideline endGuide) {
    this.rootView = rootView;
    this.primaryChart = primaryChart;
    this.topGuide = topGuide;
    this.bottomGuide = bottomGuide;
    this.divider = divider;
    this.secondaryChart = secondaryChart;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.value = value;
    this.badge = badge;
    this.actionButton = actionButton;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
  }

  /**
   * Returns the root view given to bind, already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is given parent only to build the root's layout params; attaching happens below
    // instead.
    View root = inflater.inflate(GridLayoutIds.detail, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on failure it holds the id that came back null.
    int id;
    // A break skips the return and lands on the failure path; only a full run of checks reaches
    // the return.
    missingId: {
      id = GridViewIds.primaryChart;
      // findChildViewById searches the children of rootView and returns null when no view has the
      // id. The assignment casts to the declared type, so a view of another class under this id
      // throws ClassCastException instead.
      StyledButton primaryChart = ViewBindings.findChildViewById(rootView, id);
      if (primaryChart == null) {
        break missingId;
      }

      id = GridViewIds.topGuide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = GridViewIds.bottomGuide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = GridViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = GridViewIds.secondaryChart;
      StyledButton secondaryChart = ViewBindings.findChildViewById(rootView, id);
      if (secondaryChart == null) {
        break missingId;
      }

      id = GridViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = GridViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = GridViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = GridViewIds.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = GridViewIds.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = GridViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = GridViewIds.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = GridViewIds.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DetailBinding((ConstraintLayout) rootView, primaryChart, topGuide, bottomGuide,
          divider, secondaryChart, title, subtitle, icon, value, badge, actionButton, startGuide,
          endGuide);
    }
    // Checks run in field order, so with both title and icon missing the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes a StringTable text to the resource name.
    throw new NullPointerException(StringTable.decodeString(23822).concat(missingId));
  }
}
