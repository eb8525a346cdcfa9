/*
 * Typed view holder for the radio-row layout, with the same seven child views as the item row but
 * ids taken from RadioRowIds and the layout from RadioRowLayoutIds. inflate builds the view and
 * passes its root to bind. bind checks children in the order icon, title, arrow, start guide,
 * progress, end guide, subtitle and stops at the first one not found, reporting it by resource
 * name.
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

public final class LegendViewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; every other field is a child found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final StyledButton progressView;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView subtitleView;

  private LegendViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView titleView, @NonNull ImageView arrowView, @NonNull Guideline startGuide,
      @NonNull StyledButton progressView, @NonNull Guideline endGuide,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.arrowView = arrowView;
    this.startGuide = startGuide;
    this.progressView = progressView;
    this.endGuide = endGuide;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters that need one are dropped from the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters while bind
    // receives the layout's own root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(RadioRowLayoutIds.legendView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks here with id still naming the missing view, so the message below
    // points at the exact resource.
    missingId: {
      id = RadioRowIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = RadioRowIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = RadioRowIds.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = RadioRowIds.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = RadioRowIds.progressView;
      StyledButton progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = RadioRowIds.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = RadioRowIds.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Succeeds only when all seven children exist and the root is a ConstraintLayout; a
      // different root type throws ClassCastException.
      return new LegendViewBinding((ConstraintLayout) rootView, iconView, titleView, arrowView,
          startGuide, progressView, endGuide, subtitleView);
    }
    // The exception message is a StringTable prefix followed by the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(41849).concat(missingId));
  }
}
