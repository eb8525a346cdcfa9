/*
 * View binding for the text input layout, whose root is itself a TextInputLayout. bind looks up
 * only the input field and reuses the root as inputLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinding implements ViewBinding {
  private final TextInputLayout rootView;

  public final TextInputEditText inputField;

  /**
   * Same object as rootView, exposed under a second name.
   */
  public final TextInputLayout inputLayout;

  private TextInputBinding(TextInputLayout rootView,
      TextInputEditText inputField, TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  @Override
  public TextInputLayout getRoot() {
    return rootView;
  }

  public static TextInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent is used only when attachToParent is true, and must then be
    // non-null.
    View root = inflater.inflate(ItemLayouts.text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextInputBinding bind(View rootView) {
    int id = ItemViewIds.input_field;
    TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
    // A missing input field throws NullPointerException carrying the id's resource name.
    if (inputField == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.decodeString(35485).concat(missingId));
    }

    // Cast here, so a root of another type fails with ClassCastException before the binding is
    // built.
    TextInputLayout inputLayout = (TextInputLayout) rootView;

    return new TextInputBinding((TextInputLayout) rootView, inputField, inputLayout);
  }
}
