/*
 * View binding for a layout whose root is a FragmentContainerView. Both inflate overloads inflate
 * the layout without attaching it, optionally add it to the parent, then pass the root to bind.
 * bind casts the root and wraps it. The root and containerView fields hold the same view object.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView containerView;

  private FragmentBinding(@NonNull final FragmentContainerView rootView,
      @NonNull final FragmentContainerView containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout parameters;
    // attaching happens separately through addView when attachToParent is true.
    final View root = inflater.inflate(FragmentLayoutIds.fragmentContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinding bind(@NonNull final View rootView) {
    // A null view is rejected with a NullPointerException whose message comes from StringTable,
    // before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decodeString(29718));
    }
    // Throws ClassCastException if the root is not a FragmentContainerView; the same reference is
    // then used as both root and container.
    final FragmentContainerView view = (FragmentContainerView) rootView;
    return new FragmentBinding((FragmentContainerView) rootView, view);
  }
}
