/*
 * View binding for the single_text layout, whose root view is itself the only bound TextView.
 * inflate creates the layout unattached, adds it to parent when asked, and then calls bind. bind
 * throws a NullPointerException on a null root and otherwise casts the root to TextView.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
	private final TextView rootView;

	public final TextView textView;

	private SingleTextBinding(TextView rootView, TextView textView) {
		this.rootView = rootView;
		this.textView = textView;
	}

	public static SingleTextBinding bind(View rootView) {
		if (rootView == null) {
			throw new NullPointerException(StringTable.decodeString(17341));
		}
		// rootView and textView end up as the same object, so getRoot() returns textView. A root
		// that is not a TextView throws ClassCastException.
		TextView textView = (TextView) rootView;
		return new SingleTextBinding((TextView) rootView, textView);
	}

	public static SingleTextBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, (ViewGroup) null, false);
	}

	public static SingleTextBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(BaseLayouts.single_text, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public TextView getRoot() {
		return rootView;
	}
}
