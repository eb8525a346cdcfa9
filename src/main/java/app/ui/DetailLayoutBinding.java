/*
 * Holds typed references to the child views of one layout with a ConstraintLayout root, so callers
 * use fields instead of repeated lookups. inflate inflates LayoutIds2.detailLayout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each required child by id and
 * calls the private constructor only when all of them were found. If a child is missing, bind
 * throws a NullPointerException naming the resource of the failed id, and no partial binding is
 * returned.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final StyledButton chart;

  @NonNull
  public final TagEditText badge;

  @NonNull
  public final TextView caption;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView note;

  @NonNull
  public final IncludedControls primaryAction;

  @NonNull
  public final IncludedControls secondaryAction;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * The parameter order differs from the field order; bind is the only caller and passes the views
   * in lookup order, so reordering parameters means changing that call too.
   */
  private DetailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CardView card, @NonNull StyledButton chart, @NonNull TextView title,
      @NonNull ImageView image, @NonNull TextView subtitle, @NonNull Guideline endGuideline,
      @NonNull FrameLayout container, @NonNull TextView value, @NonNull TextView label,
      @NonNull TextView footer, @NonNull TextView caption, @NonNull TagEditText badge,
      @NonNull IncludedControls primaryAction, @NonNull Guideline startGuideline,
      @NonNull TextView detail, @NonNull TextView note, @NonNull IncludedControls secondaryAction) {
    this.rootView = rootView;
    this.icon = icon;
    this.card = card;
    this.chart = chart;
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
    this.endGuideline = endGuideline;
    this.container = container;
    this.value = value;
    this.label = label;
    this.footer = footer;
    this.caption = caption;
    this.badge = badge;
    this.primaryAction = primaryAction;
    this.startGuideline = startGuideline;
    this.detail = detail;
    this.note = note;
    this.secondaryAction = secondaryAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against any parent and the view
   * is left unattached.
   */
  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, not the parent; parent
    // is still passed so the root gets matching layout params. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(LayoutIds2.detailLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the message below.
    int id;
    // Each lookup breaks out as soon as a view is missing and later ids are never looked up, so
    // when several views are absent the lookup order decides which id is reported.
    missingId: {
      id = ViewIds2.icon;
      // The cast is not part of the null check: a view with this id but of another type throws
      // ClassCastException instead of taking the missing-id path.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds2.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds2.chart;
      StyledButton chart = (StyledButton) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = ViewIds2.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds2.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds2.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds2.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ViewIds2.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds2.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = ViewIds2.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds2.footer;
      TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds2.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds2.badge;
      TagEditText badge = (TagEditText) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds2.primaryAction;
      IncludedControls primaryAction = (IncludedControls) ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = ViewIds2.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIds2.detail;
      TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = ViewIds2.note;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = ViewIds2.secondaryAction;
      IncludedControls secondaryAction = (IncludedControls) ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DetailLayoutBinding((ConstraintLayout) rootView, icon, card, chart, title, image,
          subtitle, endGuideline, container, value, label, footer, caption, badge, primaryAction,
          startGuideline, detail, note, secondaryAction);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(21739).concat(missingId));
  }
}
