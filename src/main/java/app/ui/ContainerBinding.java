/*
 * Binds the container layout: a ConstraintLayout root holding a FragmentContainerView and a
 * LifecycleConstraintLayout bottom bar. inflate builds the tree and delegates to bind, which finds
 * both children by id and fails at once if either is absent.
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

public final class ContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LifecycleConstraintLayout bottomBar;

  private ContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull LifecycleConstraintLayout bottomBar) {
    this.root = rootView;
    this.fragmentContainer = fragmentContainer;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching happens below. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.CONTAINER, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException carrying the missing view's resource name. If the root is not a
   * ConstraintLayout, the cast throws ClassCastException instead.
   */
  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The fragment container is searched first, so when both views are absent the message names
      // it.
      id = ImageRowIds.FRAGMENT_CONTAINER;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ImageRowIds.BOTTOM_BAR;
      LifecycleConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      return new ContainerBinding((ConstraintLayout) rootView, fragmentContainer, bottomBar);
    }
    // Resolves the id of whichever lookup failed to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(12927).concat(missingId));
  }
}
