/*
 * Binds the chart screen under a ConstraintLayout root: the price texts, a ChartView2, the loader
 * views and an empty state. inflate creates the tree and passes it to bind, which resolves all
 * nine views through the generic find helper and hands them to the private constructor. Each
 * view's type is inferred from the constructor parameter it fills, so a view of the wrong type
 * fails with ClassCastException in bind, not inside find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of fragment_chart.xml: price texts, the candle chart and its loading and empty states.
 */
public final class FragmentChartBinding implements ViewBinding {

	/**
	 * Private, and exposed only through getRoot.
	 */
	private final ConstraintLayout root;
	public final TextView chartHighestPrice;
	public final TextView chartPriceChanged;
	public final TextView chartPriceInterval;
	public final TextView chartPriceValue;
	public final View chartPriceVariation;
	public final ChartView2 chartView;
	public final View contentLoader;
	public final View contentLoaderAnimation;
	public final View emptyState;

	private FragmentChartBinding(ConstraintLayout root, TextView chartHighestPrice, TextView chartPriceChanged,
			TextView chartPriceInterval, TextView chartPriceValue, View chartPriceVariation, ChartView2 chartView,
			View contentLoader, View contentLoaderAnimation, View emptyState) {
		this.root = root;
		this.chartHighestPrice = chartHighestPrice;
		this.chartPriceChanged = chartPriceChanged;
		this.chartPriceInterval = chartPriceInterval;
		this.chartPriceValue = chartPriceValue;
		this.chartPriceVariation = chartPriceVariation;
		this.chartView = chartView;
		this.contentLoader = contentLoader;
		this.contentLoaderAnimation = contentLoaderAnimation;
		this.emptyState = emptyState;
	}

	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	public static FragmentChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_chart, parent, false);
		// Unlike the Kotlin bindings, this throws NullPointerException when parent is null and
		// attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static FragmentChartBinding bind(View rootView) {
		return new FragmentChartBinding((ConstraintLayout) rootView,
				find(rootView, R.id.chart_highest_price),
				find(rootView, R.id.chart_price_changed),
				find(rootView, R.id.chart_price_interval),
				find(rootView, R.id.chart_price_value),
				find(rootView, R.id.chart_price_variation),
				find(rootView, R.id.chart_view),
				find(rootView, R.id.content_loader),
				find(rootView, R.id.content_loader_animation),
				find(rootView, R.id.empty_state));
	}

	/** A missing view throws with the resource name of its id. */
	private static <T extends View> T find(View rootView, int id) {
		// findChildViewById searches only the descendants of rootView, not rootView itself.
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			// getResourceName turns the int id back into its package:type/name form, so the
			// message names the view that is missing.
			throw new NullPointerException("Missing required view with ID: "
					.concat(rootView.getResources().getResourceName(id)));
		}
		return view;
	}
}
