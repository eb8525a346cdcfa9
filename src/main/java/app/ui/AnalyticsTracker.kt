/*
 * Sends one buy or sell event to the tracker; the label comes from the asset if one is given,
 * otherwise from the error message or a decoded fallback.
 */
package app.ui

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.AssetData

import app.ui.HiddenStrings

fun trackTrade(tracker: AnalyticsFacade,
               category: Category,
               buy: Boolean,
               asset: AssetData? = null,
               error: Throwable? = null) {

    val action = when (buy) {
        true -> Action.BUY
        else -> Action.SELL
    }

    // The lowercased category id name and lowercased symbol are joined by a decoded string, and
    // returning here skips the error label.
    when (asset) {
        null ->  null
        else -> "${asset.categoryId.name.lowercase()}${HiddenStrings.decodeString(41951)}${asset.symbol.lowercase()}"
    }?.let {
        tracker.trackEvent(action, category, it)
        return
    }

    val label = error?.message ?: HiddenStrings.decodeString(41952)
    tracker.trackEvent(action, category, label)
}
