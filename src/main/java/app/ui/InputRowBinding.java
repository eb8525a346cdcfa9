/*
 * View binding for an input row under a ConstraintLayout. inflate loads the layout and bind looks
 * up the input field, title, subtitle, icon, clear button and divider by id and keeps them as
 * public fields. If any lookup fails, bind throws a NullPointerException naming the missing
 * resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputRowBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatEditText input;

  @NonNull public final TextView title;

  @NonNull public final TextView subtitle;

  @NonNull public final ImageView icon;

  @NonNull public final ImageView clearButton;

  @NonNull public final View divider;

  private InputRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText input,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView icon,
      @NonNull ImageView clearButton, @NonNull View divider) {
    this.rootView = rootView;
    this.input = input;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.clearButton = clearButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view; addView below does so only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds4.inputRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputRowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each null lookup breaks out of this block and skips the constructor; lookups run in field
    // order, so the first missing view is the one reported.
    missingId: {
      id = CardViewIds.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = CardViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = CardViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = CardViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = CardViewIds.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = CardViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new InputRowBinding((ConstraintLayout) rootView, input, title, subtitle, icon,
          clearButton, divider);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(52924).concat(missingId));
  }
}
