/*
 * View binding for the fragment_screen layout, holding a button, a fragment container and two
 * plain views under a ConstraintLayout root. Both inflate overloads end in bind, which looks the
 * four children up in a fixed order. It stops at the first child that is absent and throws a
 * NullPointerException that names it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot, this is the inflated or supplied root view itself, not something found by
   * a lookup.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View overlayView;

  private FragmentScreenBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton actionButton, @NonNull FragmentContainerView fragmentContainer,
      @NonNull View dividerView, @NonNull View overlayView) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.fragmentContainer = fragmentContainer;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root while still using parent for its
    // layout parameters, and the optional addView then attaches it.
    View root = inflater.inflate(R.layout.fragment_screen, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers must pass a parent whenever
      // they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id set to the missing child's id and skips
    // the constructor. If separator_view is absent, id holds R.id.separator_view and the message
    // ends with its resource name.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other root type fails with
      // ClassCastException after all four children were found.
      return new FragmentScreenBinding((ConstraintLayout) rootView, actionButton, fragmentContainer,
          dividerView, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(29915).concat(missingId));
  }
}
