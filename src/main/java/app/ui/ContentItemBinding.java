/*
 * Binds a content row's views to typed fields: inflate expands the content layout and hands its
 * root to bind, which checks seven children by id in turn, including two guidelines and two
 * StyledButton actions. The root is a ConstraintLayout that is both getRoot's result and the
 * container field, so both refer to the same view. If any child is missing, bind throws with that
 * child's resource name instead of returning a partial binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a content item with a title, icon, two actions and a subtitle.
 */
public final class ContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final StyledButton primaryAction;

  @NonNull
  public final StyledButton secondaryAction;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView subtitleText;

  /**
   * bind passes the same rootView for both rootLayout and container.
   */
  private ContentItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull Guideline startGuideline, @NonNull StyledButton primaryAction,
      @NonNull StyledButton secondaryAction, @NonNull Guideline endGuideline,
      @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.startGuideline = startGuideline;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.endGuideline = endGuideline;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(ContentLayoutIds.contentItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each lookup first stores its id, so a break out of the labeled block leaves id set to the
      // view that was not found; for example, if primaryAction is missing, the three earlier
      // lookups pass and the error names the primaryAction resource.
      id = ResourceIds10.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds10.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds10.startGuideline;
      // Guidelines only position other views, yet they are still required: a layout without them
      // fails binding like any other missing child.
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ResourceIds10.primaryAction;
      StyledButton primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = ResourceIds10.secondaryAction;
      StyledButton secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = ResourceIds10.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ResourceIds10.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ContentItemBinding((ConstraintLayout) rootView, container, titleText, iconImage,
          startGuideline, primaryAction, secondaryAction, endGuideline, subtitleText);
    }
    // Reached only through a break; the resource name of the missing id is appended to a message
    // taken from StringTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(28658).concat(missingId));
  }
}
