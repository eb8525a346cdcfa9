/*
 * View binding for the section grid layout: bind finds a title TextView and six included section
 * layouts. Each section is wrapped with CodeDigitBinding.bind right after it is found. Lookups run
 * in order and stop at the first missing view, throwing with its resource name; the root is cast
 * to ConstraintLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionGridBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleText;

  /**
   * Each section field holds the nested binding for one included layout, not the View itself.
   */
  public final CodeDigitBinding sectionOne;

  public final CodeDigitBinding sectionTwo;

  public final CodeDigitBinding sectionThree;

  public final CodeDigitBinding sectionFour;

  public final CodeDigitBinding sectionFive;

  public final CodeDigitBinding sectionSix;

  private SectionGridBinding(ConstraintLayout rootView, TextView titleText,
      CodeDigitBinding sectionOne, CodeDigitBinding sectionTwo,
      CodeDigitBinding sectionThree, CodeDigitBinding sectionFour,
      CodeDigitBinding sectionFive, CodeDigitBinding sectionSix) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SectionGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(GridLayoutIds.section_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionGridBinding bind(View rootView) {
    int id;
    // Any break leaves id at the missing view, for use in the message below.
    missingId: {
      id = GridViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = GridViewIds.section_one;
      // Each section is an included layout found as a plain View and then bound through
      // CodeDigitBinding.bind.
      View sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }
      // Bound right after its lookup, so an error from CodeDigitBinding.bind comes before the
      // later sections are looked up.
      CodeDigitBinding binding_sectionOne = CodeDigitBinding.bind(sectionOne);

      id = GridViewIds.section_two;
      View sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }
      CodeDigitBinding binding_sectionTwo = CodeDigitBinding.bind(sectionTwo);

      id = GridViewIds.section_three;
      View sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }
      CodeDigitBinding binding_sectionThree = CodeDigitBinding.bind(sectionThree);

      id = GridViewIds.section_four;
      View sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }
      CodeDigitBinding binding_sectionFour = CodeDigitBinding.bind(sectionFour);

      id = GridViewIds.section_five;
      View sectionFive = ViewBindings.findChildViewById(rootView, id);
      if (sectionFive == null) {
        break missingId;
      }
      CodeDigitBinding binding_sectionFive = CodeDigitBinding.bind(sectionFive);

      id = GridViewIds.section_six;
      View sectionSix = ViewBindings.findChildViewById(rootView, id);
      if (sectionSix == null) {
        break missingId;
      }
      CodeDigitBinding binding_sectionSix = CodeDigitBinding.bind(sectionSix);

      // Reached only when all seven lookups succeeded.
      return new SectionGridBinding((ConstraintLayout) rootView, titleText, binding_sectionOne,
          binding_sectionTwo, binding_sectionThree, binding_sectionFour, binding_sectionFive,
          binding_sectionSix);
    }
    // Turns the missing id into its resource name and throws NullPointerException with a
    // StringTable prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(54833).concat(missingId));
  }
}
