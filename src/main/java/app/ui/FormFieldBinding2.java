/*
 * View binding for a form-field layout rooted in a ConstraintLayout. It holds an image, a
 * StyledButton, two text views and two text-input layouts, each with its edit text. inflate
 * creates the layout and passes its root to bind, which looks up every child by id and either
 * builds the binding or throws if a child is missing. getRoot returns the same root view that bind
 * received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormFieldBinding2 implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StyledButton spinnerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputEditText secondInputEditText;

  /**
   * Private, so instances come only from bind, which finds every view before calling it.
   */
  private FormFieldBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull StyledButton spinnerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextInputLayout inputLayout,
      @NonNull TextInputEditText inputEditText, @NonNull TextInputLayout secondInputLayout,
      @NonNull TextInputEditText secondInputEditText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.spinnerView = spinnerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputLayout = inputLayout;
    this.inputEditText = inputEditText;
    this.secondInputLayout = secondInputLayout;
    this.secondInputEditText = secondInputEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes2.formField, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldBinding2 bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; the block is
    // only left normally through the return.
    missingId: {
      // Lookups run in field order and stop at the first null, so views after a missing one are
      // not checked.
      id = IdRes.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdRes.spinnerView;
      StyledButton spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = IdRes.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdRes.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = IdRes.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = IdRes.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = IdRes.secondInputLayout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = IdRes.secondInputEditText;
      TextInputEditText secondInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondInputEditText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new FormFieldBinding2((ConstraintLayout) rootView, imageView, spinnerView, titleText,
          subtitleText, inputLayout, inputEditText, secondInputLayout, secondInputEditText);
    }
    // Turns the missing id into its resource name for the message; for example, if titleText is
    // absent, the message ends with the resource name of titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(50379).concat(missingId));
  }
}
