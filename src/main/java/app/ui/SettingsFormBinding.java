/*
 * Binds a settings form inflated from LayoutIds2.settingsForm into 28 typed child references plus
 * the root. bind looks up each child by an AppIds constant, in the order the fields are declared.
 * The section child is an included layout wrapped by ChartLayoutBinding.bind; the rest are stored
 * as found. The first missing child aborts bind with a NullPointerException naming its resource,
 * so a returned binding always has every field set and nothing is left partly bound.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SettingsFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final ChartLayoutBinding sectionBinding;

  @NonNull
  public final ConstraintLayout formPanel;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RadioGroup primaryGroup;

  @NonNull
  public final RadioGroup secondaryGroup;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final StyledButton badgeBinding;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RadioButton optionFour;

  @NonNull
  public final TextView errorText;

  /**
   * Parameters follow field order and bind passes them by position. Swapping two arguments of the
   * same type, such as emailInput and nameInput, would still compile but bind the wrong views.
   */
  private SettingsFormBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout nameLayout,
      @NonNull ImageView avatarView, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout phoneLayout, @NonNull ConstraintLayout contentPanel,
      @NonNull TextInputEditText addressInput, @NonNull TextInputLayout addressLayout,
      @NonNull ChartLayoutBinding sectionBinding, @NonNull ConstraintLayout formPanel,
      @NonNull RadioButton optionOne, @NonNull RadioButton optionTwo,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull ProgressBar loadingBar, @NonNull RadioGroup primaryGroup,
      @NonNull RadioGroup secondaryGroup, @NonNull Button submitButton,
      @NonNull Guideline midGuideline, @NonNull Guideline bottomGuideline,
      @NonNull StyledButton badgeBinding, @NonNull TextView summaryText,
      @NonNull RadioButton optionThree, @NonNull TextView noteText,
      @NonNull RadioButton optionFour, @NonNull TextView errorText) {
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.avatarView = avatarView;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.contentPanel = contentPanel;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.sectionBinding = sectionBinding;
    this.formPanel = formPanel;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.loadingBar = loadingBar;
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.submitButton = submitButton;
    this.midGuideline = midGuideline;
    this.bottomGuideline = bottomGuideline;
    this.badgeBinding = badgeBinding;
    this.summaryText = summaryText;
    this.optionThree = optionThree;
    this.noteText = noteText;
    this.optionFour = optionFour;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but false so layout params come from the parent; addView then
    // attaches, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.settingsForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if bind fails the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static SettingsFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = AppIds.emailInput;
      // Lookups start here and follow field order. The first null leaves id at that constant; a
      // missing optionTwo, for example, stops at AppIds.optionTwo and skips the remaining fourteen
      // lookups.
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = AppIds.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = AppIds.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = AppIds.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = AppIds.avatar;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppIds.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = AppIds.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = AppIds.contentPanel;
      // contentPanel is found by id like any other child, and a missing one fails bind the same
      // way.
      ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = AppIds.addressInput;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = AppIds.addressLayout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = AppIds.section;
      // Fetched as a plain View and handed to ChartLayoutBinding.bind after the null check.
      View section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }
      ChartLayoutBinding sectionBinding = ChartLayoutBinding.bind(section);

      id = AppIds.formPanel;
      ConstraintLayout formPanel = ViewBindings.findChildViewById(rootView, id);
      if (formPanel == null) {
        break missingId;
      }

      id = AppIds.optionOne;
      RadioButton optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = AppIds.optionTwo;
      RadioButton optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = AppIds.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = AppIds.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = AppIds.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = AppIds.primaryGroup;
      RadioGroup primaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (primaryGroup == null) {
        break missingId;
      }

      id = AppIds.secondaryGroup;
      RadioGroup secondaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondaryGroup == null) {
        break missingId;
      }

      id = AppIds.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = AppIds.midGuideline;
      Guideline midGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline == null) {
        break missingId;
      }

      id = AppIds.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = AppIds.badge;
      // Typed lookup: a view of another type under AppIds.badge fails with ClassCastException
      // rather than the missing-view message.
      StyledButton badgeBinding = ViewBindings.findChildViewById(rootView, id);
      if (badgeBinding == null) {
        break missingId;
      }

      id = AppIds.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = AppIds.optionThree;
      RadioButton optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = AppIds.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = AppIds.optionFour;
      RadioButton optionFour = ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }

      id = AppIds.errorText;
      // The last lookup; reaching the return means all 28 children were found.
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SettingsFormBinding((ConstraintLayout) rootView, emailInput, nameInput, emailLayout,
          nameLayout, avatarView, phoneInput, phoneLayout, contentPanel, addressInput, addressLayout,
          sectionBinding, formPanel, optionOne, optionTwo, startGuideline, endGuideline, loadingBar,
          primaryGroup, secondaryGroup, submitButton, midGuideline, bottomGuideline, badgeBinding,
          summaryText, optionThree, noteText, optionFour, errorText);
    }
    // Maps the failed id to its full resource name, which is appended to the string-table message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(11274).concat(missingId));
  }
}
