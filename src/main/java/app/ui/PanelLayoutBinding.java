/*
 * View binding for a panel under a ConstraintLayout. inflate loads the layout and bind looks up an
 * included controls view, a LinearLayout container and three plain views (divider, separator,
 * badge) by id, storing them as public fields. If any lookup fails, bind throws a
 * NullPointerException naming the missing resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PanelLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final IncludedControls includedLayout;

  @NonNull public final LinearLayout container;

  @NonNull public final View divider;

  @NonNull public final View separator;

  @NonNull public final View badge;

  private PanelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludedControls includedLayout, @NonNull LinearLayout container,
      @NonNull View divider, @NonNull View separator, @NonNull View badge) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.container = container;
    this.divider = divider;
    this.separator = separator;
    this.badge = badge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does so only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(ItemLayouts.panelLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the id that was not
    // found.
    int id;
    // A null lookup breaks out and skips the constructor; lookups run in field order, so the first
    // missing view is reported.
    missingId: {
      id = ItemViewIds.includedLayout;
      IncludedControls includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }

      id = ItemViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ItemViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ItemViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ItemViewIds.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a ConstraintLayout or this cast
      // throws.
      return new PanelLayoutBinding((ConstraintLayout) rootView, includedLayout, container,
          divider, separator, badge);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(21506).concat(missingId));
  }
}
