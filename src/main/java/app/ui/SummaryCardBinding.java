/*
 * View binding for a summary card with title, value, label and footer texts, an icon and two
 * guidelines. bind looks up each child by id in a fixed order and constructs the binding only when
 * all seven are found. A missing child raises NullPointerException naming its resource. inflate
 * creates the card from its layout and, if asked, attaches it to a parent before binding.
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

public final class SummaryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView footerText;

  private SummaryCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull Guideline startGuideline, @NonNull TextView labelText,
      @NonNull ImageView iconImage, @NonNull Guideline endGuideline, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.startGuideline = startGuideline;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.endGuideline = endGuideline;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(Counters.sessionCount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryCardBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup. On the first null, the break leaves id pointing at that
    // missing child for the error below.
    missingId: {
      id = SummaryViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = SummaryViewIds.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = SummaryViewIds.start_guideline;
      // Guidelines are looked up like any other child, so a layout without both guidelines also
      // fails to bind.
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = SummaryViewIds.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = SummaryViewIds.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = SummaryViewIds.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = SummaryViewIds.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all seven children exist. The root is cast without a check and throws
      // ClassCastException if it is not a ConstraintLayout.
      return new SummaryCardBinding((ConstraintLayout) rootView, titleText, valueText, startGuideline, labelText,
          iconImage, endGuideline, footerText);
    }
    // Resolves the missing numeric id to its resource name and appends it to the fixed message
    // prefix in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(478).concat(missingId));
  }
}
