/*
 * View binding for a ConstraintLayout row holding three radio buttons, several text views, an
 * icon, a StyledButton, two guidelines and three nested containers. bind looks up all sixteen
 * children by id in a fixed order and builds the binding only when every one is found; otherwise
 * it throws naming the first missing id. inflate builds the row from its layout and passes the
 * root to bind, and the result exposes each child as a final field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioRowBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as StyledButton, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final StyledButton chartView;

  @NonNull
  public final TextView valueText;

  /**
   * A Guideline only positions other views, but bind still requires it to be present.
   */
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final TextView footerText;

  /**
   * Called only by bind, after every lookup has succeeded.
   */
  private RadioRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView icon, @NonNull ConstraintLayout itemContainer,
      @NonNull RadioButton radioFirst, @NonNull TextView subtitleText,
      @NonNull StyledButton chartView, @NonNull TextView valueText, @NonNull Guideline startGuide,
      @NonNull TextView labelText, @NonNull ConstraintLayout leftPanel,
      @NonNull RadioButton radioSecond, @NonNull Guideline endGuide, @NonNull TextView captionText,
      @NonNull ConstraintLayout rightPanel, @NonNull RadioButton radioThird,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.icon = icon;
    this.itemContainer = itemContainer;
    this.radioFirst = radioFirst;
    this.subtitleText = subtitleText;
    this.chartView = chartView;
    this.valueText = valueText;
    this.startGuide = startGuide;
    this.labelText = labelText;
    this.leftPanel = leftPanel;
    this.radioSecond = radioSecond;
    this.endGuide = endGuide;
    this.captionText = captionText;
    this.rightPanel = rightPanel;
    this.radioThird = radioThird;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached here; with attachToParent true the
    // view is added by hand, so parent must then be non-null.
    View root = inflater.inflate(RadioRowLayouts.radioRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several views are
      // missing.
      id = RadioRowIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = RadioRowIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = RadioRowIds.itemContainer;
      // findChildViewById is generic, so each view takes the type of its local variable; a view of
      // another class under this id fails with ClassCastException, not at the null check.
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = RadioRowIds.radioFirst;
      RadioButton radioFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioFirst == null) {
        break missingId;
      }

      id = RadioRowIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = RadioRowIds.chartView;
      StyledButton chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = RadioRowIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = RadioRowIds.startGuide;
      // Guidelines are looked up like any other child, so a layout without them fails binding.
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = RadioRowIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = RadioRowIds.leftPanel;
      // Nested containers are bound like leaf views, giving access to the left and right panels as
      // wholes.
      ConstraintLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = RadioRowIds.radioSecond;
      RadioButton radioSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioSecond == null) {
        break missingId;
      }

      id = RadioRowIds.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = RadioRowIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = RadioRowIds.rightPanel;
      ConstraintLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = RadioRowIds.radioThird;
      RadioButton radioThird = ViewBindings.findChildViewById(rootView, id);
      if (radioThird == null) {
        break missingId;
      }

      id = RadioRowIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the root must itself be a
      // ConstraintLayout or the cast fails.
      return new RadioRowBinding((ConstraintLayout) rootView, titleText, icon, itemContainer,
          radioFirst, subtitleText, chartView, valueText, startGuide, labelText, leftPanel,
          radioSecond, endGuide, captionText, rightPanel, radioThird, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A fixed prefix followed by the resource name of the first missing view.
    throw new NullPointerException(StringTable.get(5486).concat(missingId));
  }
}
