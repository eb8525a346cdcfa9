/*
 * View binding for the chart screen layout. inflate builds the layout, and bind looks up nine
 * child views by id and keeps typed references to them. bind needs every child to be present: if
 * one is missing it throws, naming that view's resource, so the layout file and this class must
 * change together.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ChartActivityBinding implements ViewBinding {

	/**
	 * Root of the inflated layout, returned by getRoot. bind casts the root view to
	 * ConstraintLayout, so the layout's root element must be one.
	 */
	private final ConstraintLayout rootLayout;
	public final ImageView backgroundImage;
	public final ComposeView composeView;
	public final ImageView closeImage;
	public final TextView titleText;
	public final ProgressBar progressBar;
	public final TabLayout tabLayout;
	public final ViewPager2 viewPager;
	public final TextView subtitleText;
	public final TextView footerText;

	private ChartActivityBinding(ConstraintLayout rootLayout,
			ImageView backgroundImage, ComposeView composeView,
			ImageView closeImage, TextView titleText, ProgressBar progressBar,
			TabLayout tabLayout, ViewPager2 viewPager, TextView subtitleText,
			TextView footerText) {
		this.rootLayout = rootLayout;
		this.backgroundImage = backgroundImage;
		this.composeView = composeView;
		this.closeImage = closeImage;
		this.titleText = titleText;
		this.progressBar = progressBar;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
		this.subtitleText = subtitleText;
		this.footerText = footerText;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	/**
	 * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
	 */
	public static ChartActivityBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ChartActivityBinding inflate(
			LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Always inflates without attaching and adds the view afterwards. This way bind receives
		// the layout root itself, not the parent that an attaching inflate would return. parent
		// must be non-null when attachToParent is true, or addView throws NullPointerException.
		View root = inflater.inflate(LayoutIds5.chartActivity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Each lookup sits inside the previous null check, so views are searched in field order and
	 * the first missing one stops the search. Views after it are never looked up.
	 */
	public static ChartActivityBinding bind(View rootView) {
		// Declared outside the nested blocks so that, when a lookup fails, id still holds the id
		// of the view that was not found for the message below.
		int id;
		id = ItemIds.backgroundImage;
		ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(
				rootView, id);
		if (backgroundImage != null) {
			id = ItemIds.composeView;
			ComposeView composeView = (ComposeView) ViewBindings
					.findChildViewById(rootView, id);
			if (composeView != null) {
				id = ItemIds.closeImage;
				ImageView closeImage = (ImageView) ViewBindings
						.findChildViewById(rootView, id);
				if (closeImage != null) {
					id = ItemIds.titleText;
					TextView titleText = (TextView) ViewBindings
							.findChildViewById(rootView, id);
					if (titleText != null) {
						id = ItemIds.progressBar;
						ProgressBar progressBar = (ProgressBar) ViewBindings
								.findChildViewById(rootView, id);
						if (progressBar != null) {
							id = ItemIds.tabLayout;
							TabLayout tabLayout = (TabLayout) ViewBindings
									.findChildViewById(rootView, id);
							if (tabLayout != null) {
								id = ItemIds.viewPager;
								ViewPager2 viewPager = (ViewPager2) ViewBindings
										.findChildViewById(rootView, id);
								if (viewPager != null) {
									id = ItemIds.subtitleText;
									TextView subtitleText = (TextView) ViewBindings
											.findChildViewById(rootView, id);
									if (subtitleText != null) {
										id = ItemIds.footerText;
										TextView footerText = (TextView) ViewBindings
												.findChildViewById(rootView, id);
										if (footerText != null) {
											return new ChartActivityBinding(
													(ConstraintLayout) rootView,
													backgroundImage,
													composeView,
													closeImage,
													titleText,
													progressBar,
													tabLayout,
													viewPager,
													subtitleText,
													footerText
											);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null. The message is a fixed StringTable text
		// followed by the resource name of the missing id; for example, a layout without the tab
		// layout reports the tab layout's id name.
		throw new NullPointerException(StringTable.decodeString(30488)
				.concat(rootView.getResources().getResourceName(id)));
	}
}
