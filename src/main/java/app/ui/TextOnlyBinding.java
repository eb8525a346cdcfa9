/*
 * View binding for a layout whose only view is an AppCompatTextView: inflate loads it and bind
 * wraps it, exposing the same view as getRoot and text.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {
  @NonNull private final AppCompatTextView rootView;

  @NonNull public final AppCompatTextView text;

  private TextOnlyBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does so only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(ItemLayouts.textOnly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new java.lang.NullPointerException(StringTable.decodeString(42439));
    }

    // The root itself is the text view; a root of any other type makes this cast throw
    // ClassCastException.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new TextOnlyBinding((AppCompatTextView) rootView, text);
  }
}
