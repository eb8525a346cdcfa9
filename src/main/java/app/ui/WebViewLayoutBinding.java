/*
 * Holds the layout's root and four required child views: inflate builds the layout and then calls
 * bind, and bind looks up each id once and keeps the views for direct field access. Binding fails
 * with an exception rather than leaving a field null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of web_view_layout.xml: the title bar with its close and open-outside buttons, and the
 * web view.
 */
public final class WebViewLayoutBinding implements ViewBinding {

	private final View root;
	public final ImageView imageView;
	public final ImageView imageSecond;
	public final TextView titleText;
	public final WebView webView;

	private WebViewLayoutBinding(View root, ImageView imageView, ImageView imageSecond, TextView titleText,
			WebView webView) {
		this.root = root;
		this.imageView = imageView;
		this.imageSecond = imageSecond;
		this.titleText = titleText;
		this.webView = webView;
	}

	@Override
	public View getRoot() {
		return root;
	}

	public static WebViewLayoutBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static WebViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflated unattached and then added by hand, so the binding's root is the inflated view
		// either way; attachToParent true needs a non-null parent.
		View root = inflater.inflate(R.layout.web_view_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static WebViewLayoutBinding bind(View rootView) {
		// Ids are checked in argument order, so the first missing one is the one reported.
		return new WebViewLayoutBinding(rootView,
				find(rootView, R.id.image_view),
				find(rootView, R.id.image_second),
				find(rootView, R.id.title_text),
				find(rootView, R.id.web_view));
	}

	/** A missing view throws with the resource name of its id. */
	private static <T extends View> T find(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(rootView.getResources().getResourceName(id)));
		}
		return view;
	}
}
