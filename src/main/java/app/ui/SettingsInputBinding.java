/*
 * Binds the settings input layout: a LinearLayout holding a fragment container and a Material text
 * input field with its layout. inflate creates the tree from ItemLayouts.SETTINGS_INPUT and calls
 * bind. bind resolves the three children by ItemViewIds ids and wraps them in a binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SettingsInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  private SettingsInputBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull TextInputEditText inputEdit,
      @NonNull TextInputLayout inputLayout) {
    this.root = rootView;
    this.fragmentContainer = fragmentContainer;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent LayoutParams apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. A true
    // attachToParent needs a non-null parent for the addView that follows.
    View root = inflater.inflate(ItemLayouts.SETTINGS_INPUT, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups run fragment container, then edit text, then input layout. The first one that
      // returns null decides which id the error names.
      id = ItemViewIds.FRAGMENT_CONTAINER;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ItemViewIds.INPUT_EDIT;
      TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = ItemViewIds.INPUT_LAYOUT;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new SettingsInputBinding((LinearLayout) rootView, fragmentContainer, inputEdit,
          inputLayout);
    }
    // Builds the NullPointerException message from the failed id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(22325).concat(missingId));
  }
}
