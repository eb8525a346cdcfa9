/*
 * Binds a ConstraintLayout-rooted form. bind looks up seven children by id in a fixed order,
 * wrapping three included layouts in IncludeStatusBinding, IncludeInfoBinding and GridCardBinding
 * as it reaches them, and collects these with a form container, a TextInputLayout, its
 * TextInputEditText and a ProgressBar. Both inflate overloads route through bind, and the first
 * missing child ends binding with a NullPointerException naming it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeStatusBinding headerBinding;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final IncludeInfoBinding infoBinding;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final GridCardBinding footerBinding;

  @NonNull
  public final ProgressBar progressBar;

  private LoginFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeStatusBinding headerBinding, @NonNull ConstraintLayout formLayout,
      @NonNull IncludeInfoBinding infoBinding, @NonNull TextInputLayout inputLayout,
      @NonNull TextInputEditText inputEdit, @NonNull GridCardBinding footerBinding,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.formLayout = formLayout;
    this.infoBinding = infoBinding;
    this.inputLayout = inputLayout;
    this.inputEdit = inputEdit;
    this.footerBinding = footerBinding;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind requires; a true
    // attachToParent then attaches it via addView and needs a non-null parent.
    View root = inflater.inflate(GridLayoutIds.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it holding the first missing child's id;
      // nothing after that child is searched.
      id = GridViewIds.ak;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include's binding is built right after its root is found, before the later children
      // here are searched, so an exception from it propagates before their ids are checked.
      IncludeStatusBinding bindingHeader = IncludeStatusBinding.bind(header);

      id = GridViewIds.al;
      ConstraintLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = GridViewIds.ap;
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      // Same pattern: the included info layout is bound as soon as its root is found.
      IncludeInfoBinding bindingInfo = IncludeInfoBinding.bind(info);

      id = GridViewIds.W;
      TextInputLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = GridViewIds.bj;
      TextInputEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = GridViewIds.aP;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer's GridCardBinding is also built here, before the progress bar is checked.
      GridCardBinding bindingFooter = GridCardBinding.bind(footer);

      id = GridViewIds.bJ;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new LoginFormBinding((ConstraintLayout) rootView, bindingHeader, form, bindingInfo, layoutInput,
          inputView, bindingFooter, progressBar);
    }
    // The missing id is turned into its resource name and appended to a decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(17161).concat(missingId));
  }
}
