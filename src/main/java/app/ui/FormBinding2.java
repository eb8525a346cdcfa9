/*
 * Binds the form layout, whose root is a ConstraintLayout, to fourteen typed child views:
 * TextInputLayouts, TextInputEditTexts, an AutoCompleteTextView, a MaterialAutoCompleteTextView, a
 * LinearLayout and a CheckBox. The inflate overloads produce the view tree and always finish by
 * calling bind. bind resolves every id in a fixed order inside a labeled block and constructs the
 * binding only once all fourteen lookups succeed. On the first missing view it leaves the block
 * and throws a NullPointerException carrying that view's resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind, so holders of a FormBinding2 can use each public field
 * without null checks.
 */
public final class FormBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final AutoCompleteTextView typeField;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneField;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final TextInputEditText addressField;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final MaterialAutoCompleteTextView cityDropdown;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputEditText zipField;

  @NonNull
  public final CheckBox agreeBox;

  /**
   * Private, so the non-null guarantees rest on bind's checks rather than on callers.
   */
  private FormBinding2(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout titleLayout,
      @NonNull AutoCompleteTextView typeField, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText emailField, @NonNull TextInputLayout phoneLayout,
      @NonNull TextInputEditText phoneField, @NonNull TextInputLayout addressLayout,
      @NonNull LinearLayout fieldsContainer, @NonNull TextInputEditText addressField,
      @NonNull TextInputLayout cityLayout, @NonNull MaterialAutoCompleteTextView cityDropdown,
      @NonNull TextInputLayout zipLayout, @NonNull TextInputEditText zipField,
      @NonNull CheckBox agreeBox) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.typeField = typeField;
    this.emailLayout = emailLayout;
    this.emailField = emailField;
    this.phoneLayout = phoneLayout;
    this.phoneField = phoneField;
    this.addressLayout = addressLayout;
    this.fieldsContainer = fieldsContainer;
    this.addressField = addressField;
    this.cityLayout = cityLayout;
    this.cityDropdown = cityDropdown;
    this.zipLayout = zipLayout;
    this.zipField = zipField;
    this.agreeBox = agreeBox;
  }

  /**
   * Returns the view passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive the root's layout params
    // from parent without adding it; the add is done explicitly below.
    View root = inflater.inflate(GridLayoutIds.form, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static FormBinding2 bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it names the view that was not found.
    int id;
    // Each break jumps past the return to the failure path below; completing all checks returns
    // from inside the block.
    missingId: {
      id = GridViewIds.titleLayout;
      TextInputLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = GridViewIds.typeField;
      // findChildViewById is generic, so the declared type acts as the cast. A view of another
      // class under this id throws ClassCastException rather than being reported as missing.
      AutoCompleteTextView typeField = ViewBindings.findChildViewById(rootView, id);
      if (typeField == null) {
        break missingId;
      }

      id = GridViewIds.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = GridViewIds.emailField;
      TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = GridViewIds.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = GridViewIds.phoneField;
      TextInputEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = GridViewIds.addressLayout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = GridViewIds.fieldsContainer;
      // The container is looked up between addressLayout and addressField, so if both it and
      // addressField are absent, the error names the container.
      LinearLayout fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = GridViewIds.addressField;
      TextInputEditText addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = GridViewIds.cityLayout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = GridViewIds.cityDropdown;
      MaterialAutoCompleteTextView cityDropdown = ViewBindings.findChildViewById(rootView, id);
      if (cityDropdown == null) {
        break missingId;
      }

      id = GridViewIds.zipLayout;
      TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      id = GridViewIds.zipField;
      TextInputEditText zipField = ViewBindings.findChildViewById(rootView, id);
      if (zipField == null) {
        break missingId;
      }

      id = GridViewIds.agreeBox;
      CheckBox agreeBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeBox == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout with another root type fails with
      // ClassCastException.
      return new FormBinding2((ConstraintLayout) rootView, titleLayout, typeField, emailLayout,
          emailField, phoneLayout, phoneField, addressLayout, fieldsContainer, addressField,
          cityLayout, cityDropdown, zipLayout, zipField, agreeBox);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable prefix with the resource name appended.
    throw new NullPointerException(StringTable.decodeString(53232).concat(missingId));
  }
}
