/*
 * Maps each quote state to the bottom price panel. A config state formats and shows its price, an
 * empty state hides the content, and an error state enables back handling and shows a price error
 * snackbar; other states are ignored.
 */
package app.ui

import br.com.evlavan.model.asset.AssetData
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Updates the price panel of the activity for each quote state.
 */
class AssetDetailStateObserver(
    private val assetData: AssetData,
    private val activity: AssetDetailActivity
) : (QuoteState) -> Unit {
    override fun invoke(state: QuoteState) {
        when (state) {
            is ConfigState -> {
                // The first trading pair's quote decimals set the format; with no pairs this is
                // null and is passed on as null.
                val quoteDecimals = assetData.pairs?.firstOrNull()?.quoteDecimals_2
                activity.binding.bottomPanel.priceText.text = NumberFormats.createNumberFormat(
                    1,
                    null,
                    2,
                    quoteDecimals,
                    RoundingMode.DOWN
                ).format(BigDecimal(state.config.price))
                activity.binding.bottomPanel.priceText.visible()
            }
            is QuoteEmptyState -> activity.setContentVisible(false)
            is QuoteErrorState -> {
                activity.setHandlingBack(true)
                ThemedSnackbar.show(
                    view = activity.binding.root,
                    text = activity.getString(StringRes.priceLoadError)
                ).also { it?.show() }
            }
            else -> Unit
        }
    }
}
