/*
 * Wraps a layout whose root is itself a FragmentContainerView. inflate builds it from
 * LayoutIdsFragment.fragmentHost, and bind exposes that single view both as the root and as
 * fragmentContainer, with no child lookups.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding2 implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private FragmentHostBinding2(@NonNull FragmentContainerView rootContainer,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootContainer = rootContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootContainer;
  }

  @NonNull
  public static FragmentHostBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done explicitly, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIdsFragment.fragmentHost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostBinding2 bind(@NonNull View rootView) {
    // The only failure check in bind; no children are searched.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decodeString(13012));
    }
    // A root of any other type fails with ClassCastException; both fields end up referring to the
    // same view.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
    return new FragmentHostBinding2((FragmentContainerView) rootView, fragmentContainer);
  }
}
