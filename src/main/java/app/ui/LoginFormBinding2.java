/*
 * Binds a form layout inflated from GridLayoutIds.loginForm. bind finds five children under the
 * root by GridViewIds constants. It wraps the nav and card includes in IncludeStatusBinding and
 * IncludeInfoBinding and stores the password field and hint text directly. The first missing child
 * stops bind with a NullPointerException that names its resource, so a returned binding has every
 * field set.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncludeStatusBinding navBinding;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final IncludeInfoBinding cardBinding;

  @NonNull
  public final TextView hintText;

  private LoginFormBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull IncludeStatusBinding navBinding, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText passwordInput, @NonNull IncludeInfoBinding cardBinding,
      @NonNull TextView hintText) {
    this.rootLayout = rootLayout;
    this.navBinding = navBinding;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.cardBinding = cardBinding;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; when attachToParent is true the parent must be non-null
    // for addView.
    View root = inflater.inflate(GridLayoutIds.loginForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = GridViewIds.nav;
      // Plain View lookup for the included nav layout; IncludeStatusBinding.bind wraps it only
      // after the null check passes.
      View nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }
      IncludeStatusBinding navBinding = IncludeStatusBinding.bind(nav);

      id = GridViewIds.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = GridViewIds.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = GridViewIds.card;
      // Same pattern for the card include: a missing card leaves id at GridViewIds.card and skips
      // the hintText lookup.
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      IncludeInfoBinding cardBinding = IncludeInfoBinding.bind(card);

      id = GridViewIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new LoginFormBinding2((ConstraintLayout) rootView, navBinding, passwordLayout,
          passwordInput, cardBinding, hintText);
    }
    // Turns the failed id into its resource name and appends it to the string-table message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(7949).concat(missingId));
  }
}
