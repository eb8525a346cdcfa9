/*
 * Binds a row layout inflated from LayoutIds4.itemRow. bind looks up badge, icon, title and
 * subtitle by CardViewIds under the root and stores them with the root, which must be a
 * LinearLayout. Lookup stops at the first missing view and throws a NullPointerException naming
 * it, so a returned binding always has all four views.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final StyledButton badgeBinding;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private ItemRowBinding2(@NonNull LinearLayout rootLayout, @NonNull StyledButton badgeBinding,
      @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootLayout = rootLayout;
    this.badgeBinding = badgeBinding;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches the view, which needs a
    // non-null parent in that case.
    View root = inflater.inflate(LayoutIds4.itemRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in constructor order. If icon is missing, id is left at CardViewIds.icon and
      // the later title and subtitle lookups never run.
      id = CardViewIds.badge;
      StyledButton badgeBinding = ViewBindings.findChildViewById(rootView, id);
      if (badgeBinding == null) {
        break missingId;
      }

      id = CardViewIds.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = CardViewIds.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = CardViewIds.subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemRowBinding2((LinearLayout) rootView, badgeBinding, iconView, titleView,
          subtitleView);
    }
    // Resolves the failed id to its full resource name and appends it to the string-table message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(6653).concat(missingId));
  }
}
