/*
 * In-memory state of the backend stand-in (see BackendStandIn.kt): the seeded user, assets and balances, and what
 * the requests add to them: sessions, orders, stakes, bank accounts, PIX keys and transfers, cards, notifications.
 */
package stubs.backend

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Locale
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

class Asset(
    val id: String,
    val symbol: String,
    val name: String,
    val categoryId: Int,
    val price: BigDecimal,
    val decimals: Int,
    val network: String,
    val labels: List<String>,
)

class Holding(var available: BigDecimal = BigDecimal.ZERO, var onHold: BigDecimal = BigDecimal.ZERO, var staked: BigDecimal = BigDecimal.ZERO) {
    val total: BigDecimal get() = available + onHold + staked
}

class Session(val tapiId: String, val secret: String)

class MarketOrder(
    val number: Long,
    val id: String,
    val asset: Asset,
    val side: String,
    val quantity: BigDecimal,
    val fiat: BigDecimal,
    val fee: BigDecimal,
    val createdMillis: Long,
    var status: String,
)

class BankAccount(
    val id: Int,
    var bankId: Int,
    var branch: String,
    var account: String,
    var cpfCnpj: String,
    var accountType: String,
    var holder: String,
    var joint: Boolean,
)

class CashOut(val id: Long, val millis: Long, val description: String, val value: BigDecimal, val account: BankAccount, var status: String)

class PixKey(val id: String, val typeId: String, val value: String, var status: String)

class KeyDraft(val id: String, val typeId: String, val value: String, val code: String)

class PixDraft(val id: String, val recipient: Recipient, val key: String, val amount: BigDecimal?)

class Recipient(val name: String, val document: String, val institution: String, val agency: String, val account: String)

class Movement(val id: String, val millis: Long, val group: String, val symbol: String, val amount: BigDecimal, val title: String)

class StoredCard(val id: String, val requestId: String, val createdAt: String, var status: String, var activatedAt: String? = null, var blocked: Boolean = false)

class StoredNotification(val id: Long, val title: String, val content: String, val createdAt: String, val events: MutableList<Pair<String, String>> = mutableListOf())

class BackendState {
    val userLogin = "investidor@example.com"
    val userCpf = "52998224725"
    val userPassword = "senha123"
    val userName = "Investidor Exemplo"
    val userId = "1001"
    val accountId = "acc-1001"
    val twoFactorSecret = "JBSWY3DPEHPK3PXP"
    var twoFactorEnabled = false
    var tosAccepted = false
    var feeMaker = BigDecimal("0.003")
    var feeTaker = BigDecimal("0.007")
    val marketFee = BigDecimal("0.005")

    val assets: List<Asset> = listOf(
        Asset("BTC", "BTC", "Bitcoin", 2, BigDecimal("350000.00"), 8, "bitcoin", listOf("crypto", "most-traded")),
        Asset("ETH", "ETH", "Ethereum", 2, BigDecimal("18500.00"), 8, "ethereum", listOf("crypto", "staking")),
        Asset("SOL", "SOL", "Solana", 2, BigDecimal("950.00"), 8, "solana", listOf("crypto", "staking")),
        Asset("USDC", "USDC", "USD Coin", 4, BigDecimal("5.45"), 6, "ethereum", listOf("stablecoin")),
        Asset("UNI", "UNI", "Uniswap", 6, BigDecimal("42.30"), 8, "ethereum", listOf("defi")),
    )
    val labels = listOf("crypto" to "Criptomoedas", "most-traded" to "Mais negociadas", "staking" to "Staking",
        "stablecoin" to "Stablecoins", "defi" to "DeFi", "favorite" to "Favoritos")
    val holdings: MutableMap<String, Holding> = linkedMapOf(
        "BRL" to Holding(BigDecimal("10000.00"), BigDecimal("0.00")),
        "BTC" to Holding(BigDecimal("0.05000000")),
        "ETH" to Holding(BigDecimal("1.20000000")),
    )
    val stakeMinimum = BigDecimal("0.01")
    val stakeApy = mapOf("ETH" to "3.8", "SOL" to "6.5")
    val banks = listOf(Triple(1, "001", "Banco do Brasil"), Triple(2, "237", "Bradesco"), Triple(3, "341", "Itaú Unibanco"),
        Triple(4, "104", "Caixa Econômica Federal"), Triple(5, "260", "Nu Pagamentos"))
    /** Other people's PIX keys, for the key search. */
    val directory = mapOf(
        "maria@example.com" to Recipient("Maria Souza", "***.456.789-**", "Nu Pagamentos", "0001", "1234567-8"),
        "+5511988887777" to Recipient("João Lima", "***.111.222-**", "Itaú Unibanco", "1234", "55555-1"),
    )
    val zipCodes = mapOf(
        "01310100" to listOf("Avenida Paulista", "Bela Vista", "São Paulo", "SP"),
        "20040020" to listOf("Avenida Rio Branco", "Centro", "Rio de Janeiro", "RJ"),
    )
    val cities = mapOf("SP" to listOf("São Paulo", "Campinas", "Santos"), "RJ" to listOf("Rio de Janeiro", "Niterói"), "MG" to listOf("Belo Horizonte", "Uberlândia"))
    var address: Map<String, String>? = null

    val sessions = mutableMapOf<String, Session>()
    val accessTokens = mutableMapOf<String, Session>()
    val challenges = mutableMapOf<String, Session>()
    val devices = mutableMapOf<String, Boolean>()
    val favorites = linkedSetOf("BTC")
    val orders = mutableListOf<MarketOrder>()
    val bankAccounts = mutableListOf<BankAccount>()
    val cashOuts = mutableListOf<CashOut>()
    val pixKeys = mutableListOf<PixKey>()
    val keyDrafts = mutableMapOf<String, KeyDraft>()
    val pixDrafts = mutableMapOf<String, PixDraft>()
    val pixTransfers = mutableMapOf<String, Map<String, Any?>>()
    val contacts = linkedMapOf<String, Recipient>()
    val pixLimits = linkedMapOf("DAYTIME" to BigDecimal("5000.00"), "NIGHTTIME" to BigDecimal("1000.00"))
    val pixLimitMax = BigDecimal("20000.00")
    var pixAlerts = mutableListOf(obj("type" to "info", "title_alert" to "PIX", "body_alert" to "Cadastre uma chave PIX para receber transferências."))
    val movements = mutableListOf<Movement>()
    val cards = mutableListOf<StoredCard>()
    val notifications = mutableListOf<StoredNotification>()
    val evaluations = mutableListOf<Map<String, Any?>>()
    val acceptedTerms = mutableSetOf<String>()
    var pushToken: String? = null
    private var counter = 0L

    init {
        notify("Bem-vindo", "Sua conta está pronta para investir.")
    }

    fun nextId(): Long = ++counter

    fun asset(code: String): Asset {
        val symbol = code.uppercase().replace("-", "").replace("_", "").let { if (it.length > 3 && it.startsWith("BRL")) it.removePrefix("BRL") else it.removeSuffix("BRL") }
        return assets.firstOrNull { it.symbol == symbol || it.id == code } ?: throw NotFound("no asset $code")
    }

    fun holding(symbol: String): Holding = holdings.getOrPut(symbol) { Holding() }

    val brl: Holding get() = holding("BRL")

    // Sessions: the log-in hands out a TAPI id that later calls carry, and the token calls an access token.

    fun login(login: String, password: String): Session {
        val known = login.equals(userLogin, ignoreCase = true) || login.filter(Char::isDigit) == userCpf
        if (!known || password != userPassword) throw Unauthorized("wrong login or password")
        val session = Session(UUID.randomUUID().toString(), UUID.randomUUID().toString().replace("-", ""))
        sessions[session.tapiId] = session
        return session
    }

    fun sessionFor(headerValues: List<String>): Session? {
        for (value in headerValues) {
            val token = value.substringAfterLast(' ')
            sessions[token]?.let { return it }
            accessTokens[token]?.let { return it }
            (sessions.keys + accessTokens.keys).firstOrNull { value.endsWith(it) }?.let { return sessions[it] ?: accessTokens[it] }
        }
        return null
    }

    // Orders: a marketplace order holds its funds while open, and fills after BackendStandIn.orderFillDelayMillis.

    fun placeOrder(side: String, asset: Asset, amount: BigDecimal): MarketOrder {
        if (amount <= BigDecimal.ZERO) throw BadRequest("the amount must be positive")
        val fiat = money(amount)
        val fee = money(fiat * marketFee)
        val quantity = ((if (side == "buy") fiat - fee else fiat).divide(asset.price, 8, RoundingMode.DOWN))
        if (side == "buy") hold(brl, fiat) else hold(holding(asset.symbol), quantity)
        val order = MarketOrder(nextId(), UUID.randomUUID().toString(), asset, side, quantity, fiat, fee, System.currentTimeMillis(), "OPEN")
        orders += order
        settleOrders()
        return order
    }

    private fun hold(holding: Holding, amount: BigDecimal) {
        if (holding.available < amount) throw BadRequest("insufficient balance")
        holding.available -= amount
        holding.onHold += amount
    }

    fun settleOrders() {
        val due = System.currentTimeMillis() - BackendStandIn.orderFillDelayMillis
        orders.filter { it.status == "OPEN" && it.createdMillis <= due }.forEach { order ->
            val crypto = holding(order.asset.symbol)
            if (order.side == "buy") {
                brl.onHold -= order.fiat
                crypto.available += order.quantity
                record("trade", order.asset.symbol, order.quantity, "Compra de ${order.asset.name}")
                record("trade", "BRL", order.fiat.negate(), "Compra de ${order.asset.name}")
            } else {
                crypto.onHold -= order.quantity
                brl.available += order.fiat - order.fee
                record("trade", order.asset.symbol, order.quantity.negate(), "Venda de ${order.asset.name}")
                record("trade", "BRL", order.fiat - order.fee, "Venda de ${order.asset.name}")
            }
            order.status = "FILLED"
        }
    }

    /** Cancels every open order, releasing what it held; answers how many were cancelled. */
    fun cancelOpenOrders(): Int {
        val open = orders.filter { it.status == "OPEN" }
        open.forEach { order ->
            if (order.side == "buy") {
                brl.onHold -= order.fiat
                brl.available += order.fiat
            } else {
                val crypto = holding(order.asset.symbol)
                crypto.onHold -= order.quantity
                crypto.available += order.quantity
            }
            order.status = "CANCELLED"
        }
        return open.size
    }

    fun record(group: String, symbol: String, amount: BigDecimal, title: String) {
        movements += Movement("mv-${nextId()}", System.currentTimeMillis(), group, symbol, amount, title)
    }

    fun notify(title: String, content: String) {
        notifications += StoredNotification(nextId(), title, content, isoNow())
    }

    // Values the portfolio shows, computed from the holdings and prices.

    fun valueOf(symbol: String, quantity: BigDecimal): BigDecimal =
        if (symbol == "BRL") quantity else money(quantity * asset(symbol).price)

    fun portfolioTotals(): Triple<BigDecimal, BigDecimal, BigDecimal> {
        var total = BigDecimal.ZERO
        var available = BigDecimal.ZERO
        holdings.forEach { (symbol, holding) ->
            total += valueOf(symbol, holding.total)
            available += valueOf(symbol, holding.available)
        }
        return Triple(money(total), money(available), money(total - available))
    }

    /** Candles for [asset]: a walk from a seed on the symbol and time that ends at the asset's price. */
    fun candles(asset: Asset, stepSeconds: Long, fromSeconds: Long, toSeconds: Long): List<Map<String, Any?>> {
        val first = fromSeconds - fromSeconds % stepSeconds
        val count = ((toSeconds - first) / stepSeconds + 1).coerceIn(1, 1000).toInt()
        val start = toSeconds - toSeconds % stepSeconds - (count - 1) * stepSeconds
        var close = asset.price
        val result = ArrayList<Map<String, Any?>>()
        for (i in count - 1 downTo 0) {
            val time = start + i * stepSeconds
            val seed = hashBytes("${asset.symbol}:$time")
            val change = BigDecimal((seed[0].toInt() % 100) / 5000.0)
            val open = money(close * (BigDecimal.ONE - change))
            val wick = close.max(open) * BigDecimal((seed[1].toInt() and 0x7f) / 20000.0)
            result += obj("timestamp" to time, "open" to open.toPlainString(), "close" to money(close).toPlainString(),
                "high" to money(close.max(open) + wick).toPlainString(), "low" to money(close.min(open) - wick).toPlainString(),
                "volume" to BigDecimal((seed[2].toInt() and 0xff) / 10.0 + 1).setScale(8, RoundingMode.HALF_UP).toPlainString())
            close = open
        }
        return result.reversed()
    }

    fun ticker(asset: Asset): Map<String, Any?> {
        val now = System.currentTimeMillis() / 1000
        val day = candles(asset, 3600, now - 86_400, now)
        val spread = money(asset.price * BigDecimal("0.001"))
        return obj("pair" to "BRL${asset.symbol}", "date" to now.toString(), "open" to day.first()["open"],
            "high" to day.maxOf { BigDecimal(it["high"] as String) }.toPlainString(),
            "low" to day.minOf { BigDecimal(it["low"] as String) }.toPlainString(),
            "vol" to day.sumOf { BigDecimal(it["volume"] as String) }.toPlainString(),
            "last" to money(asset.price).toPlainString(), "buy" to money(asset.price - spread).toPlainString(),
            "sell" to money(asset.price + spread).toPlainString())
    }

    /** A TOTP code (RFC 6238, 30 s, six digits) of the user's two-factor secret. */
    fun totp(stepOffset: Long = 0): String {
        val key = base32(twoFactorSecret)
        val step = System.currentTimeMillis() / 30_000 + stepOffset
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array())
        val offset = hash.last().toInt() and 0xf
        val binary = ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
        return (binary % 1_000_000).toString().padStart(6, '0')
    }

    private fun base32(text: String): ByteArray {
        val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
        var buffer = 0
        var bits = 0
        val out = ByteArrayOutputStream()
        text.uppercase().filter { it in alphabet }.forEach { char ->
            buffer = (buffer shl 5) or alphabet.indexOf(char)
            bits += 5
            if (bits >= 8) {
                out.write((buffer shr (bits - 8)) and 0xff)
                bits -= 8
            }
        }
        return out.toByteArray()
    }
}

fun isoNow(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

fun money(value: BigDecimal): BigDecimal = value.setScale(2, RoundingMode.HALF_UP)

fun quantity(value: BigDecimal): String = value.setScale(8, RoundingMode.DOWN).toPlainString()

/** Brazilian currency text, e.g. "R$ 1.234,56". */
fun reais(value: BigDecimal): String =
    (if (value.signum() < 0) "-R$ " else "R$ ") + DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.forLanguageTag("pt-BR"))).format(value.abs())

fun formatted(value: BigDecimal): Map<String, Any?> = obj("raw" to money(value).toPlainString(), "formatted" to reais(value), "currency" to "BRL")

fun hashBytes(text: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())

fun hashHex(text: String): String = hashBytes(text).joinToString("") { "%02x".format(it) }

/** A small PNG whose cells show the bits of the hash of [text]: a placeholder picture, not a real QR code. */
fun pattern(text: String): String {
    val bits = hashBytes(text)
    val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
    for (y in 0 until 16) for (x in 0 until 16) {
        val bit = (bits[(y * 16 + x) / 8 % bits.size].toInt() shr (x % 8)) and 1
        image.setRGB(x, y, if (bit == 1) 0x000000 else 0xFFFFFF)
    }
    val out = ByteArrayOutputStream()
    ImageIO.write(image, "png", out)
    return Base64.getEncoder().encodeToString(out.toByteArray())
}
