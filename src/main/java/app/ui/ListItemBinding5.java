/*
 * View binding for the list_item layout, whose LinearLayout root has no bound children. inflate
 * creates the layout unattached, adds it to parent when asked, and then calls bind. bind rejects a
 * null root with a NullPointerException and otherwise wraps the root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding5 implements ViewBinding {
	private final LinearLayout rootView;

	private ListItemBinding5(LinearLayout rootView) {
		this.rootView = rootView;
	}

	public static ListItemBinding5 bind(View rootView) {
		if (rootView == null) {
			throw new NullPointerException(StringTable.decodeString(3090));
		}
		// A root that is not a LinearLayout fails here with ClassCastException.
		return new ListItemBinding5((LinearLayout) rootView);
	}

	public static ListItemBinding5 inflate(LayoutInflater inflater) {
		return inflate(inflater, (ViewGroup) null, false);
	}

	public static ListItemBinding5 inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(BaseLayouts.list_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
