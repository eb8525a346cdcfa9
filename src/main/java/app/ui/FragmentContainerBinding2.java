/*
 * View binding for a layout that is only a FragmentContainerView, so the root and the container
 * field refer to the same view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding2 implements ViewBinding {

	private final FragmentContainerView root;

	public final FragmentContainerView container;

	private FragmentContainerBinding2(FragmentContainerView root,
			FragmentContainerView container) {
		this.root = root;
		this.container = container;
	}

	@Override
	public FragmentContainerView getRoot() {
		return root;
	}

	public static FragmentContainerBinding2 inflate(
			LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static FragmentContainerBinding2 inflate(
			LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflated without attaching so that bind sees the layout root. parent must be non-null
		// when attachToParent is true.
		View root = inflater.inflate(ItemLayouts.fragmentContainer, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static FragmentContainerBinding2 bind(View rootView) {
		// A null root throws with a StringTable message. There is no child lookup because the root
		// itself is the container.
		if (rootView == null) {
			throw new NullPointerException(StringTable.decodeString(34387));
		}

		// Throws ClassCastException if the layout root is not a FragmentContainerView.
		FragmentContainerView container = (FragmentContainerView) rootView;

		return new FragmentContainerBinding2((FragmentContainerView) rootView,
				container);
	}
}
