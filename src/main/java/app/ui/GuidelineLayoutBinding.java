/*
 * Binds a ConstraintLayout-rooted layout with two images, a styled button, a start and an end
 * Guideline, and title and subtitle texts. Both inflate overloads route through bind, which
 * fetches the seven children by id in a fixed order and keeps them in final fields; the first
 * child not found aborts binding with a NullPointerException carrying its resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuidelineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StyledButton contentView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private GuidelineLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull StyledButton contentView, @NonNull ImageView iconView,
      @NonNull Guideline startGuide, @NonNull Guideline endGuide, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentView = contentView;
    this.iconView = iconView;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than the parent, which
    // bind needs; addView does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(GuideLayoutIds.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup leaves it naming the first absent child when a break exits
      // the block; later children are never looked up, so only one missing id is reported.
      id = ViewIdsGuide.l;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIdsGuide.m;
      StyledButton contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = ViewIdsGuide.n;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIdsGuide.k;
      // Guidelines are looked up like any other child and are required just the same.
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = ViewIdsGuide.e;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = ViewIdsGuide.p;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIdsGuide.d;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type fails this cast with
      // ClassCastException.
      return new GuidelineLayoutBinding((ConstraintLayout) rootView, imageView, contentView,
          iconView, startGuide, endGuide, titleView, subtitleView);
    }
    // The message is a decoded prefix followed by the missing child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(3872).concat(missingId));
  }
}
