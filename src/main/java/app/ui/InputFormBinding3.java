/*
 * View binding for a login-style form with a logo, title, email and password fields, a submit
 * button, a loading view and an error text. A caller inflates the layout, or passes an existing
 * root to bind. bind looks up each child by id and constructs the binding only when every child is
 * found. A missing child raises NullPointerException naming that id's resource. The root itself
 * must be a ConstraintLayout, because it is cast without a check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StyledButton loadingView;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView errorText;

  private InputFormBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout container, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText emailInput, @NonNull Button submitButton,
      @NonNull TextView titleText, @NonNull StyledButton loadingView,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordInput,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.container = container;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.loadingView = loadingView;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved; attachment is always false here
    // and done by addView below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(LayoutIdsFragment.input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding3 bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its id.
    int id;
    // Each lookup assigns id before the search. When a search breaks out, id holds the id of the
    // first child not found, and the message below names it.
    missingId: {
      id = ViewIdsMain.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The container is the root view itself, cast rather than searched. So container and
      // rootView refer to the same object in the binding.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIdsMain.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ViewIdsMain.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ViewIdsMain.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIdsMain.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdsMain.loading_view;
      StyledButton loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIdsMain.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = ViewIdsMain.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ViewIdsMain.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // All nine children were found. The same root is stored twice, once as the private root and
      // once as container.
      return new InputFormBinding3((ConstraintLayout) rootView, logoImage, container, emailLayout, emailInput, submitButton,
          titleText, loadingView, passwordLayout, passwordInput, errorText);
    }
    // getResourceName turns the failing numeric id into its resource name, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(10857).concat(missingId));
  }
}
