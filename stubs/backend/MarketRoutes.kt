/*
 * Routes of the backend stand-in (see BackendStandIn.kt) for markets and holdings: marketplace products, tickers,
 * assets and labels, order book, trades, candles, orders, buy and sell, portfolio, staking, fees, close-out.
 */
package stubs.backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.temporal.ChronoUnit

private fun BackendState.assetData(asset: Asset, withUser: Boolean): Map<String, Any?> {
    val holding = holding(asset.symbol)
    return obj(
        "id" to asset.id, "symbol" to asset.symbol, "name" to asset.name, "category_id" to asset.categoryId,
        "type" to "crypto", "decimals" to asset.decimals, "price" to asset.price.toDouble(),
        "status" to obj("value" to "active", "full_text" to "Ativo", "short_text" to "Ativo"),
        "details" to obj("pre_listing" to false), "enabled" to true, "deposit_enabled" to true,
        "custom_terms" to false, "prelisted" to false, "warnings" to emptyList<Any>(),
        "pairs" to listOf(obj("id" to "${asset.symbol}-BRL", "symbol" to "${asset.symbol}-BRL", "base_id" to asset.symbol,
            "quote_id" to "BRL", "virtual" to false, "quote_decimals" to 2, "indicators" to emptyList<Any>(),
            "open_orders" to orders.count { it.asset == asset && it.status == "OPEN" })),
        "user" to if (withUser) obj("currency" to "BRL", "qty" to quantity(holding.total), "qty_blocked" to quantity(holding.onHold + holding.staked),
            "value" to valueOf(asset.symbol, holding.total).toPlainString(),
            "value_blocked" to valueOf(asset.symbol, holding.onHold + holding.staked).toPlainString(),
            "value_available" to valueOf(asset.symbol, holding.available).toPlainString(), "indicators" to emptyList<Any>()) else null,
    )
}

private fun BackendState.products(call: Call, logged: Boolean): Map<String, Any?> {
    val limit = call.query["limit"]?.toIntOrNull() ?: throw BadRequest("limit is required")
    val offset = call.query["offset"]?.toIntOrNull() ?: throw BadRequest("offset is required")
    val search = call.query["search"]?.lowercase()
    var list = assets.filter { asset ->
        (call.query["type"].let { it == null || it.equals("crypto", true) }) &&
            (search == null || asset.name.lowercase().contains(search) || asset.symbol.lowercase().contains(search)) &&
            (call.query["symbol"].let { it == null || it.equals(asset.symbol, true) }) &&
            (call.query["favorite"] != "true" || asset.symbol in favorites)
    }
    list = when (call.query["sort"]) {
        "name" -> list.sortedBy { it.name }
        "price", "market_price" -> list.sortedBy { it.price }
        else -> list
    }
    if (call.query["order"].equals("desc", true)) list = list.reversed()
    val products = list.drop(offset).take(limit).map { asset ->
        val holding = holding(asset.symbol)
        obj("product_id" to asset.id, "name" to asset.name, "type" to "crypto", "icon_url" to obj("svg" to "", "png" to ""),
            "market_price" to money(asset.price).toPlainString(), "description" to asset.name,
            "tags" to asset.labels.map { obj("text" to it) }, "favorite" to (logged && asset.symbol in favorites),
            "product_data" to obj("legacy_id" to asset.id, "symbol" to asset.symbol, "minimum_value" to "1.00"),
            "balance" to if (logged) obj("available_quantity" to quantity(holding.available),
                "available_fiat_value" to valueOf(asset.symbol, holding.available).toPlainString(),
                "on_hold_quantity" to quantity(holding.onHold), "on_hold_fiat_value" to valueOf(asset.symbol, holding.onHold).toPlainString()) else null,
            "custom_terms" to false)
    }
    return obj("total_items" to list.size, "response_data" to obj("products" to products, "pagination" to obj("limit" to limit, "offset" to offset)))
}

private fun seconds(text: String?, fallback: Long): Long {
    val match = Regex("(\\d+)\\s*([a-zA-Z]*)").matchEntire(text?.trim().orEmpty()) ?: return fallback
    val amount = match.groupValues[1].toLong()
    val unit = when (match.groupValues[2]) {
        "s" -> 1L; "", "m", "min" -> 60L; "h" -> 3_600L; "d" -> 86_400L; "w" -> 604_800L; "M" -> 2_592_000L; "y" -> 31_536_000L
        else -> throw BadRequest("unknown time unit in $text")
    }
    return amount * unit
}

private fun side(call: Call): String {
    val type = call.param("type").lowercase()
    return when {
        "buy" in type || "compra" in type -> "buy"
        "sell" in type || "venda" in type -> "sell"
        else -> throw BadRequest("unknown order side $type")
    }
}

private fun BackendState.tapiOrder(order: MarketOrder) = obj(
    "order_id" to order.number, "coin_pair" to "BRL${order.asset.symbol}", "order_type" to if (order.side == "buy") 1 else 2,
    "status" to when (order.status) { "OPEN" -> 2; "CANCELLED" -> 3; else -> 4 },
    "quantity" to quantity(order.quantity), "limit_price" to money(order.asset.price).toPlainString(),
    "executed_quantity" to quantity(if (order.status == "FILLED") order.quantity else BigDecimal.ZERO),
    "executed_price_avg" to money(order.asset.price).toPlainString(), "fee" to order.fee.toPlainString(),
    "created_timestamp" to (order.createdMillis / 1000).toString(),
)

private fun BackendState.stakeProduct(symbol: String): Map<String, Any?> {
    val holding = holding(symbol)
    val estimate = { days: Long -> obj("time_unit" to "days", "time" to days, "datetime" to Instant.now().truncatedTo(ChronoUnit.SECONDS).plus(days, ChronoUnit.DAYS).toString()) }
    return obj("id" to "stake-$symbol", "symbol" to symbol, "apy" to stakeApy.getValue(symbol),
        "estimate_withdraw_date" to estimate(7), "estimate_reward_date" to estimate(1), "minimum_stake" to stakeMinimum.toPlainString(),
        "stake_enabled" to true, "unstake_enabled" to true, "compound_staking" to true, "created_at" to "2024-01-01T00:00:00Z",
        "url_info_stake" to "", "url_info_withdrawal" to "", "term" to obj("accepted" to "true", "url" to "", "id" to "term-stake-$symbol"),
        "balance" to obj("available" to quantity(holding.available), "stake" to quantity(holding.staked), "rewards" to quantity(BigDecimal.ZERO),
            "unstake_processing" to quantity(BigDecimal.ZERO), "stake_processing" to quantity(BigDecimal.ZERO)))
}

private fun BackendState.stakePortfolio(symbols: List<String>) =
    obj("response_data" to symbols.map { stakeProduct(it) }, "status_code" to 100, "server_unix_timestamp" to unixTime(),
        "count" to symbols.size, "size" to symbols.size, "total_pages" to 1, "page" to 1)

private fun BackendState.stakeSymbol(portfolioId: String): String =
    stakeApy.keys.firstOrNull { portfolioId.equals("stake-$it", true) || portfolioId.equals(it, true) } ?: throw NotFound("no staking portfolio $portfolioId")

fun registerMarketRoutes(router: Router) {
    val state = router.state
    with(router) {
        route("GET", "/api/v1/marketplace/product/unlogged", Access.OPEN) { state.products(it, logged = false) }
        route("GET", "/api/v1/marketplace/product/logged") { state.products(it, logged = true) }
        route("GET", "/api/tickers/", Access.OPEN) { call ->
            val pairs = call.query["pairs"]?.split(',')?.filter { it.isNotBlank() }
            obj("ticker" to (pairs?.map { state.asset(it.trim()) } ?: state.assets).map { state.ticker(it) })
        }
        route("GET", "/api/{symbol}/ticker/", Access.OPEN) { obj("ticker" to state.ticker(state.asset(it.param("symbol")))) }
        route("GET", "/api/mb/assets/", Access.OPTIONAL) { call ->
            val symbols = call.query["symbols"]?.split(',')?.map { it.trim().uppercase() }
            val list = state.assets.filter { symbols == null || it.symbol in symbols }
            envelope(obj("expiration" to 300.0, "assets" to list.map { state.assetData(it, call.session != null) }))
        }
        route("GET", "/api/mb/assets/ranking/", Access.OPEN) { call ->
            val limit = call.query["limit"]?.toIntOrNull() ?: throw BadRequest("limit is required")
            val offset = call.query["offset"]?.toIntOrNull() ?: 0
            val ranked = state.assets.map { asset ->
                val ticker = state.ticker(asset)
                val open = BigDecimal(ticker["open"] as String)
                asset to (BigDecimal(ticker["last"] as String) - open).divide(open, 4, RoundingMode.HALF_UP) to BigDecimal(ticker["vol"] as String)
            }.sortedBy { it.first.second }.let { if (call.query["order"].equals("asc", true)) it else it.reversed() }
            obj("response_data" to obj("total_items" to ranked.size, "data" to ranked.drop(offset).take(limit).map { (pair, volume) ->
                val (asset, variation) = pair
                obj("id" to asset.id, "symbol" to asset.symbol, "name" to asset.name, "status" to null, "variation" to variation,
                    "segment" to asset.labels.first(), "actual_value" to money(asset.price), "quote_decimals" to 2,
                    "volume_traded" to volume, "brl_estimated_volume_traded" to money(volume * asset.price), "icon" to "", "prelisted" to false)
            }), "server_unix_timestamp" to unixTime().toLong())
        }
        route("GET", "/api/mb/labelsinfo") {
            envelope(obj("expiration" to 300.0, "labels" to state.labels.mapIndexed { i, (slug, name) ->
                obj("id" to i + 1, "slug" to slug, "name" to name, "title" to name) }))
        }
        route("GET", "/api/assets/{symbol}/labels/") { call ->
            val asset = state.asset(call.param("symbol"))
            envelope(asset.labels + if (asset.symbol in state.favorites) listOf("favorite") else emptyList())
        }
        route("GET", "/api/assets/labels/{symbol}/") { call ->
            val label = call.param("symbol")
            if (state.labels.none { it.first == label }) throw NotFound("no label $label")
            val list = state.assets.filter { label in it.labels || (label == "favorite" && it.symbol in state.favorites) }
            envelope(list.map { state.assetData(it, true) })
        }
        route("POST", "/api/assets/{symbol}/labels/favorite/") { state.favorites += state.asset(it.param("symbol")).symbol; envelope(null) }
        route("DELETE", "/api/assets/{symbol}/labels/favorite/") { state.favorites -= state.asset(it.param("symbol")).symbol; envelope(null) }

        route("GET", "/api/{coin}/orderbook/", Access.OPEN) { call ->
            val asset = state.asset(call.param("coin"))
            val seed = hashBytes(asset.symbol + System.currentTimeMillis() / 60_000)
            val level = { i: Int, sign: Int ->
                listOf(money(asset.price * (BigDecimal.ONE + BigDecimal(sign * (i + 1)).movePointLeft(3))).toPlainString(),
                    quantity(BigDecimal((seed[i].toInt() and 0xff) + 1).divide(asset.price, 8, RoundingMode.DOWN).multiply(BigDecimal(100))))
            }
            obj("asks" to (0 until 10).map { level(it, 1) }, "bids" to (0 until 10).map { level(it + 10, -1) })
        }
        route("GET", "/api/{coin}/trades/", Access.OPEN) { call ->
            val asset = state.asset(call.param("coin"))
            val now = System.currentTimeMillis() / 1000
            state.candles(asset, 60, now - 1_800, now).mapIndexed { i, candle ->
                obj("tid" to (candle["timestamp"] as Long) / 60, "date" to candle["timestamp"], "price" to candle["close"],
                    "amount" to candle["volume"], "type" to if (i % 2 == 0) "buy" else "sell")
            }.reversed()
        }
        route("GET", "/api/{coin_pair}/candles/", Access.OPEN) { call ->
            val asset = state.asset(call.param("coin_pair"))
            val now = call.query["current_time"]?.toLongOrNull()?.let { if (it > 100_000_000_000L) it / 1000 else it } ?: (System.currentTimeMillis() / 1000)
            val step = seconds(call.query["precision"], 3_600)
            val window = seconds(call.query["time_window"], 86_400)
            obj("status_code" to 100, "status_message" to "Success", "server_unix_timestamp" to System.currentTimeMillis() / 1000,
                "candles" to state.candles(asset, step, now - window, now))
        }

        route("GET", "/api/v1/marketplace/crypto/orders") { call ->
            var list = state.orders.filter { o -> call.query["status"].let { it == null || it.equals(o.status, true) || (it.equals("FINISHED", true) && o.status != "OPEN") } }
            if (call.query["sort"].equals("asc", true)) list = list.sortedBy { it.createdMillis } else list = list.sortedByDescending { it.createdMillis }
            val limit = call.query["limit"]?.toIntOrNull() ?: 20
            val offset = call.query["offset"]?.toIntOrNull() ?: 0
            obj("items" to list.drop(offset).take(limit).map { o ->
                obj("orderId" to o.id, "base" to o.asset.symbol, "quote" to "BRL", "name" to o.asset.name, "side" to o.side.uppercase(),
                    "type" to "MARKET", "status" to o.status, "quantity" to quantity(o.quantity), "totalConsolidated" to o.fiat.toPlainString(),
                    "createdTime" to Instant.ofEpochMilli(o.createdMillis / 1000 * 1000).toString(), "fiatDecimals" to 2, "cryptoDecimals" to o.asset.decimals)
            }, "page" to offset / limit.coerceAtLeast(1), "size" to limit, "sort" to (call.query["sort"] ?: "desc"), "total" to list.size)
        }
        route("DELETE", "/api/v1/marketplace/crypto/orders") { envelope(obj("cancelled" to state.cancelOpenOrders())) }
        route("GET", "/api/v1/marketplace/crypto/{type}/balance/{coin_id}") { call ->
            val code = call.param("coin_id")
            val holding = if (code.equals("BRL", true)) state.brl else state.holding(state.asset(code).symbol)
            envelope(obj("available" to holding.available.toPlainString(), "on_hold" to holding.onHold.toPlainString()))
        }
        route("POST", "/api/v1/marketplace/crypto/{type}/estimate") { call ->
            val side = side(call)
            val asset = state.asset(call.field("coin_id"))
            val fiat = call.decimal("fiat_quantity")
            val fee = money(fiat * state.marketFee)
            val net = if (side == "buy") fiat - fee else fiat
            envelope(obj("estimated_price" to money(asset.price).toPlainString(),
                "estimated_quantity" to quantity(net.divide(asset.price, 8, RoundingMode.DOWN)),
                "subtotal" to money(fiat).toPlainString(), "fee" to fee.toPlainString(), "total" to money(if (side == "buy") fiat else fiat - fee).toPlainString()))
        }
        route("POST", "/api/v1/marketplace/crypto/{type}/") { call ->
            val order = state.placeOrder(side(call), state.asset(call.field("coin_id")), call.decimal("fiat_quantity"))
            obj("orderId" to order.id)
        }
        route("POST", "/tapi/v3/") { call ->
            val orderId = call.optField("order_id")
            if (orderId != null) {
                val order = state.orders.firstOrNull { it.number.toString() == orderId } ?: throw NotFound("no order $orderId")
                obj("response_data" to obj("order" to state.tapiOrder(order)), "status_code" to 100, "server_unix_timestamp" to unixTime())
            } else {
                val pair = call.optField("coin_pair")?.let { state.asset(it) }
                val statuses = call.optField("status_list")?.let { list -> Regex("\\d+").findAll(list).map { it.value.toInt() }.toSet() }
                val type = call.optField("order_type")?.toIntOrNull()
                val list = state.orders.map { state.tapiOrder(it) }.filter { o ->
                    (pair == null || o["coin_pair"] == "BRL${pair.symbol}") && (statuses.isNullOrEmpty() || o["status"] in statuses) &&
                        (type == null || o["order_type"] == type)
                }
                obj("response_data" to obj("orders" to list), "status_code" to 100, "server_unix_timestamp" to unixTime())
            }
        }

        route("GET", "/api/v2/portfolio") {
            val (total, available, blocked) = state.portfolioTotals()
            obj("totalEquityAmount" to formatted(total), "totalEquityAvailableAmount" to formatted(available), "totalEquityBlockedAmount" to formatted(blocked))
        }
        route("GET", "/crm/campaigns/") {
            val campaign = { title: String, body: String, label: String, link: String ->
                obj("title" to title, "body" to body, "cta" to obj("text" to "Ver", "event_label" to label, "command" to "deeplink", "link" to link))
            }
            obj("campaigns" to listOfNotNull(
                if (state.stakeApy.keys.all { state.holding(it).staked.signum() == 0 }) campaign("Staking", "Faça seus criptoativos renderem.", "staking", "app://staking") else null,
                if (state.pixKeys.isEmpty()) campaign("Chave PIX", "Cadastre uma chave para receber transferências.", "pix_keys", "app://pix/keys") else null,
                if (state.bankAccounts.isEmpty()) campaign("Conta bancária", "Cadastre uma conta para sacar seus reais.", "bank_account", "app://cashout") else null,
                campaign("Indique e ganhe", "Convide amigos para investir.", "referral", "app://mgm"),
            ))
        }
        route("POST", "/tapi/user/balance/") {
            val brl = state.brl
            envelope(obj("brl" to obj("available" to brl.available.toPlainString(), "open" to brl.onHold.toPlainString(), "total" to brl.total.toPlainString())))
        }

        route("GET", "/api/v1/staking/portfolio") { state.stakePortfolio(state.stakeApy.keys.toList()) }
        route("GET", "/api/v1/staking/portfolio/{symbol}") { state.stakePortfolio(listOf(state.stakeSymbol(it.param("symbol")))) }
        route("POST", "/api/v1/staking/operation/stake") { call ->
            val symbol = state.stakeSymbol(call.field("portfolio_id"))
            val amount = call.decimal("amount")
            val holding = state.holding(symbol)
            if (amount < state.stakeMinimum) throw BadRequest("below the minimum stake")
            if (amount > holding.available) throw BadRequest("insufficient balance")
            holding.available -= amount
            holding.staked += amount
            state.record("staking", symbol, amount.negate(), "Staking de $symbol")
            obj("response_data" to obj("operation_id" to "op-${state.nextId()}"), "status_code" to 100)
        }
        route("POST", "/api/v1/staking/operation/unstake") { call ->
            val symbol = state.stakeSymbol(call.field("portfolio_id"))
            val amount = call.decimal("amount")
            val holding = state.holding(symbol)
            if (amount <= BigDecimal.ZERO || amount > holding.staked) throw BadRequest("more than is staked")
            holding.staked -= amount
            holding.available += amount
            state.record("staking", symbol, amount, "Resgate de staking de $symbol")
            envelope(listOf(obj("operation_id" to "op-${state.nextId()}")))
        }

        route("GET", "/api/user/fees/") { call ->
            val pairs = call.query["pair"]?.split(',')?.map { state.asset(it.trim()) } ?: state.assets
            envelope(obj("rates" to pairs.associate { "BRL${it.symbol}" to obj("taker" to state.feeTaker.toPlainString(), "maker" to state.feeMaker.toPlainString()) }))
        }
        route("GET", "/api/user/fees/level/") {
            val monthAgo = System.currentTimeMillis() - 30L * 86_400_000
            val traded = state.orders.filter { it.status == "FILLED" && it.createdMillis >= monthAgo }.sumOf { it.fiat }
            val level = when { traded >= BigDecimal(1_000_000) -> "3"; traded >= BigDecimal(100_000) -> "2"; else -> "1" }
            envelope(obj("trading_amount" to traded.toPlainString(), "level" to level, "fee_type" to "default",
                "maker_rate" to state.feeMaker.toPlainString(), "taker_rate" to state.feeTaker.toPlainString()))
        }
        route("GET", "/prekapi/closeout-data/{symbol}") { call ->
            val asset = state.asset(call.param("symbol"))
            val volume = state.holding(asset.symbol).available
            val gross = money(volume * asset.price)
            val fee = money(gross * state.marketFee)
            envelope(obj("asset" to asset.symbol, "fee" to fee, "price" to asset.price, "volume" to volume, "total" to gross - fee,
                "has_orders" to state.orders.any { it.asset == asset && it.status == "OPEN" }, "trade_active" to true,
                "portion" to "1/1", "created" to isoNow()))
        }
    }
}
