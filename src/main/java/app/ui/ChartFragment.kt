/*
 * Shows a price chart for one coin pair over one interval, along with its last price, highest
 * price, percentage change and period text. newInstance stores the two symbols and the interval's
 * ordinal in the arguments. loadChart reads them back and asks the view model for candles; it runs
 * from onCreateView and again on every failure state. onViewCreated attaches observers that bind
 * each view model stream to its views, and chart callbacks return to the view model through this
 * fragment as ChartViewListener.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.ui.DateUtils.formatDate
import app.ui.NumberFormats2.formatNumber
import br.com.evlavan.model.chart.Interval
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChartFragment : BaseScreenFragment(), ChartViewListener {
    /**
     * Assigned first in onCreateView, so the observers attached in onViewCreated always find it
     * set.
     */
    private lateinit var binding: FragmentChartBinding
    private val viewModel: StakingLiveData by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChartBinding.inflate(inflater, container, false)
        // The empty state is only shown for NoCandlesState, so tapping it is the user's way to ask
        // the view model to retry.
        binding.emptyState.setOnClickListener { viewModel.retry() }

        // Candle loading starts here, before any of the observers in onViewCreated exist.
        loadChart()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoadState()
        observeContentState()
        observePriceChange()
        observeHighPrice()
        observeLastPrice()
        observeChartState()
    }

    private fun observeChartState() {
        viewModel.chartInfo().observe(viewLifecycleOwner) {
            // When the data is null, or startDate is null on a candle that is not the last, the
            // existing text is left unchanged.
            if (it?.startDate != null && !it.isLastCandle) {
                // Daily candles use the first pattern and every other interval uses the second;
                // formatDate fills the chosen pattern with startDate.
                val formatResource = if (it.candleInterval == Interval.INT_1D) R.string.STAKECryptoDescriptionInterval1 else R.string.STAKECryptoDescriptionInterval2
                binding.chartPriceInterval.text = formatDate(getString(formatResource), it.startDate)
            } else if (it != null && it.isLastCandle) {
                // The last candle always gets a fixed text, whatever its start date.
                binding.chartPriceInterval.text = getString(R.string.STAKECryptoDescriptionInterval3)
            }
        }
    }

    private fun observeLastPrice() {
        viewModel.lastPrice().observe(viewLifecycleOwner) {
            // A non-null price is formatted; null falls through to the let branch, which writes a
            // fixed placeholder text.
            it?.run {
                binding.chartPriceValue.text = formatNumber(this, 1, null, 2, 2, null)
            } ?: let {
                binding.chartPriceValue.text = HiddenStrings.decodeString(29246)
            }
        }
    }

    private fun observeHighPrice() {
        viewModel.highestPrice().observe(viewLifecycleOwner) {
            // This follows the same null handling as the last price, but it is formatted with
            // floor rounding.
            it?.run {
                binding.chartHighestPrice.text = formatNumber(this, null, null, null, 1, RoundingMode.FLOOR)
            } ?: let {
                binding.chartHighestPrice.text = HiddenStrings.decodeString(20884)
            }
        }
    }

    private fun observePriceChange() {
        viewModel.priceVariation().observe(viewLifecycleOwner) { it ->
            it?.run {
                // Zero and positive changes map to the up arrow, negative ones to the down arrow.
                @DrawableRes val color = if (this >= BigDecimal.ZERO) DrawableR.icArrowUp else DrawableR.icArrowDown

                // Only the magnitude is printed, so -3.5 and 3.5 give the same text and only the
                // arrow shows the direction.
                binding.chartPriceChanged.text = getString(
                    R.string.PRICECryptoVariationPercentage_series,
                    formatNumber(abs(this.toDouble()), null, null, null, 2, null),
                )
                // A value equal to BigDecimal.ZERO passes 0 as the end drawable, which shows no
                // arrow at all.
                binding.chartPriceChanged.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (this == BigDecimal.ZERO) 0 else color, 0)
            } ?: let {
                binding.chartPriceChanged.text = HiddenStrings.decodeString(17712)
            }
        }
    }

    private fun observeLoadState() {
        // A failure reloads the candles using the interval stored in the arguments. Idle hides the
        // loader, empty content shows it, and any other state leaves the views alone.
        viewModel.loadState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is FailureState -> loadChart()
                is IdleState -> binding.contentLoader.invisible()
                is EmptyContent -> binding.contentLoader.visible()
                else -> {
                }
            }
        }
    }

    private fun observeContentState() {
        viewModel.contentState().observe(viewLifecycleOwner) {
            when (it) {
                is LoadingContent -> {
                    binding.emptyState.invisible()
                    // Invisible rather than gone keeps the chart's space in the layout while
                    // loading.
                    binding.chartView.invisible()

                    binding.contentLoader.visible()
                    binding.contentLoaderAnimation.visible()
                }
                is CandleListState -> {
                    binding.contentLoaderAnimation.gone()
                    binding.emptyState.invisible()

                    binding.contentLoader.visible()
                    binding.chartPriceValue.visible()
                    binding.chartPriceInterval.visible()
                    binding.chartPriceVariation.visible()
                    binding.chartView.visible()

                    val textColor = ContextCompat.getColor(requireContext(), ColorR.chartText)
                    val labelBackground = ContextCompat.getColor(requireContext(), android.R.color.transparent)
                    // Passing this as the listener sends chart point taps and refresh requests to
                    // onChartAction and onRefresh.
                    binding.chartView.setEntries(requireContext(), it.candleItems, textColor, labelBackground, null, null, this)
                }
                is NoCandlesState -> {
                    binding.contentLoaderAnimation.gone()
                    binding.contentLoader.gone()
                    binding.chartPriceValue.gone()
                    binding.chartPriceInterval.gone()
                    binding.chartPriceVariation.gone()
                    // The price texts are removed from the layout, but the chart only turns
                    // invisible, so its space is kept.
                    binding.chartView.invisible()

                    binding.emptyState.visible()
                    // The factory's result is nullable here, and the safe call skips show() when
                    // it is null.
                    SnackbarFactory2.show(binding.root)?.show()
                }
                else -> {
                }
            }
        }
    }

    /**
     * A non-null resolution overrides the interval ordinal stored in the arguments. A missing
     * symbol for either coin falls back to the same default text. requireArguments throws if no
     * arguments were set, so the fragment must be created through newInstance.
     */
    fun loadChart(resolution: Int? = null) {
        val assetSymbol: Int = resolution ?: requireArguments().getInt(HiddenStrings.decodeString(39230))

        val symbol = requireArguments().getString(HiddenStrings.decodeString(39231))
        val coinFrom = symbol ?: HiddenStrings.decodeString(39232)
        val symbol1 = requireArguments().getString(HiddenStrings.decodeString(39233))
        val coinTo = symbol1 ?: HiddenStrings.decodeString(39232)

        viewModel.loadCandles(coinFrom, coinTo, assetSymbol)
    }

    // ChartViewListener callbacks
    override fun onChartAction(item: DataPoint) {
        // A selected chart point is passed unchanged to the view model.
        viewModel.selectPoint(item)
    }

    override fun onRefresh() {
        // A refresh request from the chart is delegated straight to the view model.
        viewModel.refresh()
    }

    companion object {
        @JvmStatic
        fun newInstance(from: String?, to: String?, interval: Interval): ChartFragment {
            return ChartFragment().apply {
                // The interval is stored as its ordinal, so loadChart reads it back as an Int.
                // These keys must match the ones loadChart reads. A null from or to is stored as
                // is and replaced by loadChart's default.
                arguments = bundleOf(HiddenStrings.decodeString(39230) to interval.ordinal, HiddenStrings.decodeString(39231) to from, HiddenStrings.decodeString(39233) to to)
            }
        }
    }


}
