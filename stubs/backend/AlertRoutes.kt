/*
 * Routes of the backend stand-in (see BackendStandIn.kt) for price alerts: list (filtered by base and pair, paged),
 * create and delete. Alerts live in memory, one list per BackendState.
 */
package stubs.backend

import java.math.BigDecimal
import java.util.WeakHashMap

private class PriceAlert(val id: Int, val base: String, val pair: String, val symbol: String, val price: BigDecimal)

private val alertsByState = WeakHashMap<BackendState, MutableList<PriceAlert>>()

private fun BackendState.alerts(): MutableList<PriceAlert> = alertsByState.getOrPut(this) { mutableListOf() }

private fun BackendState.alertJson(alert: PriceAlert) = obj(
    "id" to alert.id, "user" to userId.toLong(), "pair" to alert.pair, "pair_id" to alert.base, "symbol" to alert.symbol,
    "price" to alert.price.toPlainString(), "active" to true, "success" to true,
)

private fun answer(data: Any?) = obj("status_code" to 100, "response_data" to data, "server_unix_timestamp" to unixTime())

fun registerAlertRoutes(router: Router) {
    val state = router.state
    with(router) {
        route("GET", "/api/user/alerts/") { call ->
            val page = call.query["page"]?.toIntOrNull() ?: 1
            val size = call.query["size"]?.toIntOrNull()?.takeIf { it > 0 } ?: throw BadRequest("size is required")
            val base = call.query["base"]
            val pair = call.query["pair"]
            var list = state.alerts().filter { (base == null || it.base.equals(base, true)) && (pair == null || it.pair.equals(pair, true)) }
            if (call.query["sort"] == "price") list = list.sortedBy { it.price }
            val items = list.drop((page - 1).coerceAtLeast(0) * size).take(size).map { state.alertJson(it) }
            answer(obj("totalitems" to list.size, "sort" to (call.query["sort"] ?: "id"), "page" to page, "size" to size, "items" to items))
        }
        route("POST", "/api/user/alerts/") { call ->
            val price = call.decimal("price")
            if (price <= BigDecimal.ZERO) throw BadRequest("price must be above zero")
            val symbol = state.asset(call.field("symbol")).symbol
            val alert = PriceAlert((state.alerts().maxOfOrNull { it.id } ?: 0) + 1, call.optField("pair_id") ?: symbol,
                call.optField("pair") ?: "BRL$symbol", symbol, price)
            state.alerts() += alert
            answer(state.alertJson(alert))
        }
        route("DELETE", "/api/user/alerts/{id}/") { call ->
            val id = call.param("id").toInt()
            if (!state.alerts().removeIf { it.id == id }) throw NotFound("no alert $id")
            answer(obj("success" to true))
        }
    }
}
