/*
 * Wraps a layout whose root is itself a FragmentContainerView. Both inflate overloads end in bind,
 * which needs no child lookup because the root and the container are the same view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBinding3 implements ViewBinding {
    @NonNull
    private final FragmentContainerView root;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private FragmentBinding3(@NonNull FragmentContainerView root,
                              @NonNull FragmentContainerView fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added below only when asked; a null parent with attachToParent
        // true throws.
        View root = inflater.inflate(LayoutRes2.fragmentHost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBinding3 bind(@NonNull View rootView) {
        // Throws with a message from StringTable when no view is given.
        if (rootView == null) {
            throw new NullPointerException(StringTable.decodeString(3720));
        }

        // The same view is cast twice, so root and fragmentContainer are one object; a root of
        // another type throws ClassCastException.
        return new FragmentBinding3((FragmentContainerView) rootView, (FragmentContainerView) rootView);
    }
}
