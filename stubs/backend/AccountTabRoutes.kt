/*
 * Routes of the backend stand-in (see BackendStandIn.kt) for the account tab's statement (StatementApi): the
 * statement pages, newest first, and the filter groups and their options, all computed from the movements.
 */
package stubs.backend

import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

private const val STATEMENT_PAGE_SIZE = 10
private val dayFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(ZoneOffset.UTC)
private val timeFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").withZone(ZoneOffset.UTC)
private val groupFormat = DateTimeFormatter.ISO_LOCAL_DATE.withZone(ZoneOffset.UTC)

private fun amountOf(symbol: String, value: BigDecimal): Map<String, Any?> = obj(
    "amount" to value.abs().toPlainString(), "symbol" to symbol,
    "formatted" to if (symbol == "BRL") reais(value.abs()) else "${quantity(value.abs())} $symbol")

private fun statementItem(m: Movement): Map<String, Any?> {
    val at = Instant.ofEpochMilli(m.millis)
    val value = amountOf(m.symbol, m.amount)
    return obj(
        "id" to m.id, "title" to m.title, "description" to m.symbol, "detailId" to m.id, "typeId" to m.group,
        "verticalId" to m.group,
        "executedIn" to obj("raw" to at.toString(), "dateTimeGroup" to groupFormat.format(at), "dateTimeFormatted" to timeFormat.format(at),
            "dateGroup" to groupFormat.format(at), "dateFormatted" to dayFormat.format(at)),
        "valueIn" to if (m.amount.signum() >= 0) value else null,
        "valueOut" to if (m.amount.signum() < 0) value else null)
}

fun registerAccountTabRoutes(router: Router) {
    val state = router.state
    with(router) {
        // A page key the app did not get from a previous page (its first request) reads as the first page.
        route("GET", "/api/v2/statement") { call ->
            val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            val group = call.query["filtersGroupId"]?.takeIf { it.isNotBlank() }
            val asset = call.query["assetId"]?.takeIf { it.isNotBlank() }
            val rows = state.movements.reversed().filter { m ->
                (group == null || m.group == group) && (asset == null || m.symbol.equals(asset, true))
            }
            val items = rows.drop(page * STATEMENT_PAGE_SIZE).take(STATEMENT_PAGE_SIZE)
            val next = if ((page + 1) * STATEMENT_PAGE_SIZE < rows.size) (page + 1).toString() else null
            obj("items" to items.map(::statementItem), "pagination" to obj("nextPage" to next),
                "emptyState" to if (rows.isEmpty()) obj("id" to "statement-empty", "title" to "No movements",
                    "description" to "Your deposits, trades and transfers show up here.") else null)
        }
        route("GET", "/api/v2/statement-filters-groups") {
            state.movements.map { it.group }.distinct().map { group ->
                obj("id" to group, "name" to group.replaceFirstChar(Char::uppercase), "hasFiltersOptions" to true)
            }
        }
        // One group whose options are the coins that moved under that filter group.
        route("GET", "/api/v2/statement-filters-groups/{filtersGroupId}/options") { call ->
            val group = call.param("filtersGroupId")
            val symbols = state.movements.filter { it.group == group }.map { it.symbol }.distinct()
            listOf(obj("id" to group, "options" to symbols.map { symbol ->
                val asset = state.assets.firstOrNull { it.symbol == symbol }
                obj("name" to (asset?.name ?: symbol), "value" to symbol, "image" to obj("png" to null, "svg" to null))
            }))
        }
    }
}
