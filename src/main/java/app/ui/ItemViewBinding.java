/*
 * Typed view holder for an inflated list item, keeping the ConstraintLayout root plus title,
 * subtitle, icon, arrow, two guidelines and a StyledButton. inflate creates the layout and passes
 * it to bind. bind looks up each child by id and builds the binding only when all seven exist;
 * otherwise it throws a NullPointerException naming the first missing resource.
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

public final class ItemViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final StyledButton progressView;

  private ItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull ImageView iconView, @NonNull Guideline startGuide, @NonNull Guideline endGuide,
      @NonNull TextView subtitleView, @NonNull ImageView arrowView,
      @NonNull StyledButton progressView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.subtitleView = subtitleView;
    this.arrowView = arrowView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's parent-dependent layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to generate layout parameters; attaching is done separately so
    // bind still gets the layout's own root. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(LimitConstants.offset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null check, so breaking out of this block carries the
    // first missing view's id to the error below.
    missingId: {
      id = ItemRowIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ItemRowIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ItemRowIds.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = ItemRowIds.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = ItemRowIds.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ItemRowIds.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = ItemRowIds.progressView;
      StyledButton progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemViewBinding((ConstraintLayout) rootView, titleView, iconView, startGuide,
          endGuide, subtitleView, arrowView, progressView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(35210).concat(missingId));
  }
}
