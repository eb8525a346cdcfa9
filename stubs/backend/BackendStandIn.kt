/*
 * Stand-in for the broker's backend, which can't be had here: a plain HTTP server on this machine, built on the
 * JDK's com.sun.net.httpserver and Gson, that answers the paths the app's Retrofit interfaces declare, in the JSON
 * shapes the app's response classes read. It is not the real service. It starts with one user, a few assets with
 * prices, candles and tickers, keeps everything else in memory and computes each answer from the requests before it.
 * The tests and the app launcher start it in-process (BackendStandIn.start) and point `app.backend.url` at it;
 * `main` starts it on port 8080 for a manual run.
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

object BackendStandIn {
    /** How long a placed marketplace order stays open, and can be cancelled, before it fills. */
    @Volatile
    @JvmStatic
    var orderFillDelayMillis: Long = 3_000L

    /** Starts a server with a fresh seeded state on [port] of the loopback address (0 picks a free port). */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int = 0): HttpServer {
        val router = Router(BackendState())
        registerAccountRoutes(router)
        registerMarketRoutes(router)
        registerAccountTabRoutes(router)
        registerAlertRoutes(router)
        registerShowcaseRoutes(router)
        registerSignupRoutes(router)
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { router.handle(it) }
        server.executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "backend-stand-in").apply { isDaemon = true } }
        server.start()
        return server
    }

    /** The base URL the app's `app.backend.url` takes for [server]. */
    @JvmStatic
    fun baseUrl(server: HttpServer): String = "http://127.0.0.1:${server.address.port}/"

    @JvmStatic
    fun main(args: Array<String>) {
        val server = start(args.firstOrNull()?.toIntOrNull() ?: 8080)
        println("Backend stand-in listening on ${baseUrl(server)}")
    }
}

/** A request the server can't read: answered with 400, which the app treats as a failed call. */
class BadRequest(message: String) : RuntimeException(message)

/** A call that needs the logged-in user without carrying a live token: answered with 401. */
class Unauthorized(message: String = "not logged in") : RuntimeException(message)

class NotFound(message: String) : RuntimeException(message)

/** An answer with a status other than 200. */
class Reply(val status: Int, val body: Any?)

enum class Access { OPEN, OPTIONAL, USER }

internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

fun obj(vararg entries: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*entries)

fun unixTime(): String = (System.currentTimeMillis() / 1000).toString()

/** The envelope most of the app's response classes read: response_data, status_code (100 is success), timestamp. */
fun envelope(data: Any?, statusCode: Int = 100): Map<String, Any?> =
    obj("response_data" to data, "status_code" to statusCode, "server_unix_timestamp" to unixTime())

private fun decodePairs(text: String?): Map<String, String> =
    text.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
        val name = pair.substringBefore('=')
        val value = if ('=' in pair) pair.substringAfter('=') else ""
        URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

class Call(private val exchange: HttpExchange, val params: Map<String, String>, val state: BackendState) {
    val method: String = exchange.requestMethod
    val query: Map<String, String> = decodePairs(exchange.requestURI.rawQuery)
    val body: String = exchange.requestBody.readBytes().toString(Charsets.UTF_8)

    /** Form fields; a body that is JSON has none. */
    val form: Map<String, String> by lazy {
        val trimmed = body.trim()
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) emptyMap() else decodePairs(trimmed)
    }

    val json: JsonObject by lazy {
        try {
            JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: JsonParseException) {
            null
        } ?: throw BadRequest("the body is not a JSON object")
    }

    /** The session whose token one of the request's headers carries, if any. */
    val session: Session? by lazy { state.sessionFor(exchange.requestHeaders.values.flatten()) }

    fun user(): Session = session ?: throw Unauthorized()

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun param(name: String): String = params.getValue(name)

    fun optField(name: String): String? {
        form[name]?.let { return it }
        if (form.isNotEmpty() || body.isBlank()) return null
        val element: JsonElement = json.get(name) ?: return null
        return when {
            element.isJsonNull -> null
            element.isJsonPrimitive -> element.asString
            else -> element.toString()
        }
    }

    fun field(name: String): String = optField(name)?.takeIf { it.isNotBlank() } ?: throw BadRequest("missing field $name")

    fun decimal(name: String): BigDecimal =
        field(name).replace(',', '.').toBigDecimalOrNull() ?: throw BadRequest("$name is not a number")

    fun int(name: String): Int = field(name).toIntOrNull() ?: throw BadRequest("$name is not a whole number")
}

class Route(val method: String, pattern: String, val access: Access, val handler: (Call) -> Any?) {
    private val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    private val regex = Regex(
        pattern.trim('/').split('/').joinToString("/") { if (it.startsWith("{")) "([^/]+)" else Regex.escape(it) }
    )

    fun match(path: String): Map<String, String>? =
        regex.matchEntire(path)?.groupValues?.drop(1)?.map { URLDecoder.decode(it, "UTF-8") }?.let { names.zip(it).toMap() }
}

class Router(val state: BackendState) {
    private val routes = mutableListOf<Route>()

    fun route(method: String, pattern: String, access: Access = Access.USER, handler: (Call) -> Any?) {
        routes += Route(method, pattern, access, handler)
    }

    fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            answer(exchange)
        } catch (e: BadRequest) {
            400 to error(400, e.message)
        } catch (e: JsonParseException) {
            400 to error(400, e.message)
        } catch (e: NumberFormatException) {
            400 to error(400, e.message)
        } catch (e: IllegalStateException) {
            400 to error(400, e.message)
        } catch (e: ClassCastException) {
            400 to error(400, e.message)
        } catch (e: ArithmeticException) {
            400 to error(400, e.message)
        } catch (e: Unauthorized) {
            401 to error(401, e.message)
        } catch (e: NotFound) {
            404 to error(404, e.message)
        } catch (e: Exception) {
            500 to error(500, e.toString())
        }
        val bytes = gson.toJson(body ?: obj("status_code" to 100)).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun error(status: Int, message: String?) =
        obj("status_code" to status, "error_message" to message, "server_unix_timestamp" to unixTime())

    private fun answer(exchange: HttpExchange): kotlin.Pair<Int, Any?> {
        val path = exchange.requestURI.rawPath.trim('/')
        val matches = routes.mapNotNull { route -> route.match(path)?.let { route to it } }
        if (matches.isEmpty()) throw NotFound("no such path: /$path")
        val (route, params) = matches.firstOrNull { it.first.method == exchange.requestMethod }
            ?: return 405 to error(405, "${exchange.requestMethod} is not allowed on /$path")
        val call = Call(exchange, params, state)
        val result = synchronized(state) {
            state.settleOrders()
            if (route.access == Access.USER) call.user()
            route.handler(call)
        }
        return if (result is Reply) result.status to result.body else 200 to result
    }
}
