/*
 * View binding for a layout whose LinearLayout root holds one StyledButton. inflate builds the
 * layout, and bind fails at once if the button is absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChartLayoutBinding implements ViewBinding {

	private final LinearLayout root;
	public final StyledButton chartTitle;

	private ChartLayoutBinding(LinearLayout root, StyledButton chartTitle) {
		this.root = root;
		this.chartTitle = chartTitle;
	}

	@Override
	public LinearLayout getRoot() {
		return root;
	}

	public static ChartLayoutBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ChartLayoutBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Inflated without attaching so that bind receives the layout root. It is added to parent
		// afterwards, so parent must then be non-null.
		View root = inflater.inflate(ChartGestures.chartLayout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ChartLayoutBinding bind(View rootView) {
		int id = ViewIdsWeb.chartTitle;
		StyledButton chartTitle = (StyledButton) ViewBindings.findChildViewById(
				rootView, id);
		// Throws with a StringTable message plus the missing id's resource name, rather than
		// returning a binding whose button is null.
		if (chartTitle == null) {
			throw new NullPointerException(StringTable.decodeString(8987)
					.concat(rootView.getResources().getResourceName(id)));
		}

		// The cast requires the layout root to be a LinearLayout; any other root type throws
		// ClassCastException.
		return new ChartLayoutBinding((LinearLayout) rootView, chartTitle);
	}
}
