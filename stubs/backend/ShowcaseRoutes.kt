/*
 * Routes of the backend stand-in (see BackendStandIn.kt) for the home showcases: the showcase kinds, then one page of
 * each kind: the crypto assets with their prices and 24-hour variation, the staking coins with their yearly yield, and
 * the fixed-income offers with their yield, maturity and the share still available. Pages are read from the query's
 * `page` and `perPage`.
 */
package stubs.backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate

private class FixedIncomeOffer(val symbol: String, val name: String, val profitability: String, val maturity: LocalDate,
    val total: BigDecimal, val sold: BigDecimal)

private val offers = listOf(
    FixedIncomeOffer("RFD01", "Renda Fixa Digital 01", "12,5% a.a.", LocalDate.now().plusMonths(6), BigDecimal(500_000), BigDecimal(320_000)),
    FixedIncomeOffer("RFD02", "Renda Fixa Digital 02", "13,1% a.a.", LocalDate.now().plusMonths(12), BigDecimal(1_000_000), BigDecimal(150_000)),
)

/** The stand-in holds no icons: the image URLs stay empty, as in the marketplace products. */
private val noImage = obj("png" to "", "svg" to "")

private fun percent(value: BigDecimal) = value.setScale(2, RoundingMode.HALF_UP).toPlainString().replace('.', ',') + "%"

/** The 24-hour variation of [asset], in percent, from its ticker. */
private fun BackendState.variation(asset: Asset): BigDecimal {
    val ticker = ticker(asset)
    val open = BigDecimal(ticker["open"] as String)
    return (BigDecimal(ticker["last"] as String) - open).multiply(BigDecimal(100)).divide(open, 2, RoundingMode.HALF_UP)
}

/** One page of [items] as the showcase pages answer it: the page's items under `items`, and its pagination. */
private fun page(call: Call, items: List<Map<String, Any?>>): Map<String, Any?> {
    val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val perPage = call.query["perPage"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
    return obj("pagination" to obj("page" to page, "perPage" to perPage, "totalPages" to (items.size + perPage - 1) / perPage,
        "totalItems" to items.size), "items" to items.drop((page - 1) * perPage).take(perPage))
}

fun registerShowcaseRoutes(router: Router) {
    val state = router.state
    with(router) {
        route("GET", "/showcases", Access.OPTIONAL) {
            listOf("assets", "coins", "positions").map { obj("id" to it) }
        }
        route("GET", "/showcases/assets", Access.OPTIONAL) { call ->
            page(call, state.assets.map { asset ->
                val variation = state.variation(asset)
                obj("symbol" to asset.symbol, "name" to asset.name, "showcaseTypeId" to "assets", "image" to noImage,
                    "price" to formatted(asset.price), "priceVariationPercentual" to obj("raw" to variation.toFloat(), "formatted" to percent(variation)),
                    "isFavorite" to (call.session != null && asset.symbol in state.favorites))
            })
        }
        route("GET", "/showcases/coins", Access.OPTIONAL) {
            obj("showcases" to state.stakeApy.map { (symbol, apy) ->
                val asset = state.asset(symbol)
                obj("symbol" to symbol, "name" to asset.name, "showcaseTypeId" to "coins", "image" to noImage, "price" to formatted(asset.price),
                    "priceVariationPercentual" to obj("raw" to apy, "formatted" to percent(BigDecimal(apy))))
            })
        }
        route("GET", "/showcases/positions", Access.OPTIONAL) { call ->
            page(call, offers.map { offer ->
                val available = (offer.total - offer.sold).multiply(BigDecimal(100)).divide(offer.total, 2, RoundingMode.HALF_UP)
                obj("symbol" to offer.symbol, "name" to offer.name, "showcaseTypeId" to "positions", "image" to noImage,
                    "status" to obj("value" to "open"), "profitability" to offer.profitability,
                    "liquidation" to obj("estimatedDate" to obj("raw" to offer.maturity.toString(),
                        "formatted" to "%02d/%02d/%d".format(offer.maturity.dayOfMonth, offer.maturity.monthValue, offer.maturity.year))),
                    "amountAvailablePercentage" to obj("number" to available.toDouble(), "text" to percent(available)))
            })
        }
    }
}
