/*
 * View binding for the dual_icon_row layout, whose ConstraintLayout root holds two ImageViews and
 * two TextViews. inflate builds the layout, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each child by id in a fixed order and returns a binding only if all four are
 * found. When a lookup fails, the thrown NullPointerException carries a decoded message followed
 * by the resource name of the missing id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DualIconRowBinding implements ViewBinding {
	public final ImageView leftIcon;

	public final TextView primaryText;

	public final ImageView rightIcon;

	private final ConstraintLayout rootView;

	public final TextView secondaryText;

	private DualIconRowBinding(ConstraintLayout rootView, ImageView leftIcon,
			TextView primaryText, ImageView rightIcon,
			TextView secondaryText) {
		this.rootView = rootView;
		this.leftIcon = leftIcon;
		this.primaryText = primaryText;
		this.rightIcon = rightIcon;
		this.secondaryText = secondaryText;
	}

	/**
	 * id is reassigned before each lookup. If, for example, leftIcon and primaryText are found but
	 * rightIcon is not, the nested ifs fall through while id still holds R.id.rightIcon.
	 */
	public static DualIconRowBinding bind(View rootView) {
		int id;
		id = R.id.leftIcon;
		ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
		if (leftIcon != null) {
			id = R.id.primaryText;
		TextView primaryText = ViewBindings.findChildViewById(rootView, id);
		if (primaryText != null) {
			id = R.id.rightIcon;
		ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
		if (rightIcon != null) {
			id = R.id.secondaryText;
		TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
		if (secondaryText != null) {
			// The cast requires the root to be a ConstraintLayout; any other root type throws
			// ClassCastException.
			return new DualIconRowBinding((ConstraintLayout) rootView, leftIcon, primaryText, rightIcon, secondaryText);
		}
		} }
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringTable.decodeString(8654).concat(missingId));
	}

	public static DualIconRowBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, (ViewGroup) null, false);
	}

	public static DualIconRowBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Passing false here lets parent supply layout params without the inflater attaching the
		// view. When attachToParent is true, parent must be non-null for addView.
		View root = inflater.inflate(R.layout.dual_icon_row, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
