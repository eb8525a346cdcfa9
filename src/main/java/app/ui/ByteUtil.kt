package app.ui

import java.io.Closeable
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.nio.charset.Charset
import okhttp3.HttpUrl
import okio.ByteString.Companion.toByteString

/**
 * Shared helpers of the HTTP layer: header and number parsing, closing, immutable lists and the
 * constants the connection, cache and cookie code share.
 */
object ByteUtil {

    @JvmField
    val assertionsEnabled: Boolean = ByteUtil::class.java.desiredAssertionStatus()

    @JvmField
    val emptyBytes: ByteArray = ByteArray(0)

    @JvmField
    val EMPTY_HEADERS: HttpHeaders = HttpHeaders.of()

    @JvmField
    val EMPTY_BODY: ResponseBody = ResponseBody.create(emptyBytes, null)

    /** GMT, which HTTP dates and cookie expiry dates are written in. */
    @JvmField
    val UTC: TimeZone = TimeZone.getTimeZone("GMT")

    /** The prefix of the names of this layer's threads. */
    const val namePrefix: String = "OkHttp"

    /** The client's name and version as sent to servers. */
    @JvmField
    val clientName: String = "okhttp/" + okhttp3.OkHttp.VERSION

    @JvmStatic
    fun and(b: Byte, mask: Int): Int = b.toInt() and mask

    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun closeQuietly(socket: Socket) {
        try {
            socket.close()
        } catch (e: AssertionError) {
            throw e
        } catch (rethrown: RuntimeException) {
            if (rethrown.message == "bio == null") return
            throw rethrown
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun closeQuietly(serverSocket: ServerSocket) {
        try {
            serverSocket.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (_: Exception) {
        }
    }

    /** [value] as a non-negative int: negatives give 0, values past Int.MAX_VALUE cap there, and text that isn't a number gives [defaultValue]. */
    @JvmStatic
    fun toNonNegativeInt(value: String?, defaultValue: Int): Int {
        try {
            val parsed = value?.toLong() ?: return defaultValue
            return when {
                parsed > Int.MAX_VALUE -> Int.MAX_VALUE
                parsed < 0 -> 0
                else -> parsed.toInt()
            }
        } catch (_: NumberFormatException) {
            return defaultValue
        }
    }

    @JvmStatic
    fun parseIntOrDefault(value: String?, defaultValue: Int): Int = toNonNegativeInt(value, defaultValue)

    @JvmStatic
    fun parseLength(value: String?, defaultValue: Long): Long =
        value?.toLongOrNull() ?: defaultValue

    /** The Content-Length header of [response], or -1 when absent or not a number. */
    @JvmStatic
    fun headersContentLength(response: Response3): Long =
        response.headers["Content-Length"]?.toLongOrNull() ?: -1L

    @JvmStatic
    fun contentLength(response: Response3): Long = headersContentLength(response)

    @JvmStatic
    fun delimiterOffset(value: String, delimiter: Char, startIndex: Int = 0, endIndex: Int = value.length): Int {
        for (i in startIndex until endIndex) {
            if (value[i] == delimiter) return i
        }
        return endIndex
    }

    @JvmStatic
    fun delimiterOffset(value: String, delimiters: String, startIndex: Int = 0, endIndex: Int = value.length): Int {
        for (i in startIndex until endIndex) {
            if (value[i] in delimiters) return i
        }
        return endIndex
    }

    @JvmStatic
    fun indexOfFirstNonAsciiWhitespace(value: String, startIndex: Int = 0, endIndex: Int = value.length): Int {
        for (i in startIndex until endIndex) {
            when (value[i]) {
                '\t', '\n', '\u000C', '\r', ' ' -> Unit
                else -> return i
            }
        }
        return endIndex
    }

    @JvmStatic
    fun indexOfLastNonAsciiWhitespace(value: String, startIndex: Int = 0, endIndex: Int = value.length): Int {
        for (i in endIndex - 1 downTo startIndex) {
            when (value[i]) {
                '\t', '\n', '\u000C', '\r', ' ' -> Unit
                else -> return i + 1
            }
        }
        return startIndex
    }

    /** The text between [startIndex] and [endIndex] with the ASCII whitespace at both ends left out. */
    @JvmStatic
    fun trimmedSubstring(value: String, startIndex: Int = 0, endIndex: Int = value.length): String {
        val start = indexOfFirstNonAsciiWhitespace(value, startIndex, endIndex)
        val end = indexOfLastNonAsciiWhitespace(value, start, endIndex)
        return value.substring(start, end)
    }

    @JvmStatic
    fun substring(value: String, startIndex: Int, endIndex: Int): String = value.substring(startIndex, endIndex)

    /** The index of the first character at or after [startIndex] that is not a space or tab. */
    @JvmStatic
    fun indexOfNonWhitespace(value: String, startIndex: Int = 0): Int {
        for (i in startIndex until value.length) {
            val c = value[i]
            if (c != ' ' && c != '\t') return i
        }
        return value.length
    }

    /** The index of the first control character or non-ASCII character, or -1. */
    @JvmStatic
    fun indexOfControlChar(value: String): Int {
        for (i in value.indices) {
            val c = value[i]
            if (c <= '\u001f' || c >= '\u007f') return i
        }
        return -1
    }

    @JvmStatic
    fun hexDigitToInt(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }

    private val VERIFY_AS_IP_ADDRESS =
        Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)")

    /** True for an IPv4 or IPv6 address literal rather than a host name. */
    @JvmStatic
    fun isIpAddress(host: String): Boolean = VERIFY_AS_IP_ADDRESS.matches(host)

    /** Consumes the run of [b] at the front of [buffer] and returns its length. */
    @JvmStatic
    fun skipAll(buffer: Buffer2, b: Byte): Int {
        var count = 0
        while (!buffer.exhausted() && buffer[0] == b) {
            count++
            buffer.readByte()
        }
        return count
    }

    /** Reads a three-byte big-endian number, as HTTP/2 frame lengths are written. */
    @JvmStatic
    @Throws(IOException::class)
    fun readMedium(source: BufferedByteSource): Int =
        (source.readByte() and 0xff shl 16) or
            (source.readByte() and 0xff shl 8) or
            (source.readByte() and 0xff)

    @JvmStatic
    fun checkOffsetAndCount(arrayLength: Long, offset: Long, count: Long) {
        if (offset or count < 0L || offset > arrayLength || arrayLength - offset < count) {
            throw ArrayIndexOutOfBoundsException("length=$arrayLength, offset=$offset, count=$count")
        }
    }

    /** [duration] in milliseconds as an int, refusing negative, overflowing and sub-millisecond values. */
    @JvmStatic
    fun checkDuration(name: String, duration: Long, unit: TimeUnit): Int {
        check(duration >= 0L) { "$name < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "$name too large." }
        require(millis != 0L || duration <= 0L) { "$name too small." }
        return millis.toInt()
    }

    /** Reads the rest of [source] within [timeout], and says whether it reached the end. */
    @JvmStatic
    fun discard(source: Source, timeout: Int, timeUnit: TimeUnit): Boolean = try {
        skipAll(source, timeout, timeUnit)
    } catch (_: IOException) {
        false
    }

    @JvmStatic
    @Throws(IOException::class)
    fun skipAll(source: Source, duration: Int, timeUnit: TimeUnit): Boolean {
        val nowNs = System.nanoTime()
        val timeout = source.timeout()
        val originalDurationNs =
            if (timeout.hasDeadline()) timeout.deadlineNanoTime() - nowNs else Long.MAX_VALUE
        timeout.setDeadlineNanoTime(nowNs + minOf(originalDurationNs, timeUnit.toNanos(duration.toLong())))
        return try {
            val skipBuffer = Buffer2()
            while (source.read(skipBuffer, 8192) != -1L) {
                skipBuffer.clear()
            }
            true
        } catch (_: InterruptedIOException) {
            false
        } finally {
            if (originalDurationNs == Long.MAX_VALUE) {
                timeout.clearDeadline()
            } else {
                timeout.setDeadlineNanoTime(nowNs + originalDurationNs)
            }
        }
    }

    @JvmStatic
    fun isSameOrigin(a: HttpUrl, b: HttpUrl): Boolean =
        a.host == b.host && a.port == b.port && a.scheme == b.scheme

    /** The Host header for [url]: the port is left out when it is the scheme's default. */
    @JvmStatic
    fun hostHeader(url: HttpUrl, includeDefaultPort: Boolean = false): String {
        val host = if (':' in url.host) "[${url.host}]" else url.host
        return if (includeDefaultPort || url.port != HttpUrl.defaultPort(url.scheme)) {
            "$host:${url.port}"
        } else {
            host
        }
    }

    @JvmStatic
    fun <T : Exception> withSuppressed(e: T, suppressed: List<Exception>): Throwable = e.apply {
        for (s in suppressed) addSuppressed(s)
    }

    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)

    @JvmStatic
    fun threadFactory(name: String, daemon: Boolean): ThreadFactory = ThreadFactory { runnable ->
        Thread(runnable, name).apply { isDaemon = daemon }
    }

    @JvmStatic
    fun socketName(socket: ServerSocket): String = socket.localSocketAddress.toString()

    @JvmStatic
    fun socketName(socket: Socket): String = socket.remoteSocketAddress.toString()

    @JvmStatic
    fun <E> addIfAbsent(list: MutableList<E>, element: E) {
        if (element !in list) list.add(element)
    }

    @JvmStatic
    fun <T> readFieldOrNull(instance: Any, fieldType: Class<T>, fieldName: String): T? {
        var c: Class<*> = instance.javaClass
        while (c != Any::class.java) {
            try {
                val field = c.getDeclaredField(fieldName)
                field.isAccessible = true
                val value = field.get(instance)
                return if (!fieldType.isInstance(value)) null else fieldType.cast(value)
            } catch (_: NoSuchFieldException) {
            }
            c = c.superclass
        }
        if (fieldName != "delegate") {
            val delegate = readFieldOrNull(instance, Any::class.java, "delegate")
            if (delegate != null) return readFieldOrNull(delegate, fieldType, fieldName)
        }
        return null
    }

    @JvmStatic
    fun <T> immutableListOf(vararg elements: T): List<T> =
        Collections.unmodifiableList(listOf(*elements))

    @JvmStatic
    fun <T> toImmutableList(vararg elements: T): List<T> = immutableListOf(*elements)

    @JvmStatic
    fun <T> immutableList(list: List<T>): List<T> = Collections.unmodifiableList(list.toMutableList())
}

/** This byte as an int, masked with [mask]. */
infix fun Byte.and(mask: Int): Int = toInt() and mask

/** Closes this, ignoring a checked failure. */
fun Closeable.closeQuietly() = ByteUtil.closeQuietly(this)

/** Reads everything that is left as text in [charset]. */
fun BufferedByteSource.readStringAll(charset: Charset): String = readString(charset)

/**
 * Reads a byte order mark at the front of this source, if there is one, and returns the charset
 * it names; without one, [default] is returned and nothing is read.
 */
fun BufferedByteSource.readBomAsCharset(default: Charset): Charset = when {
    rangeEquals(0L, UTF_8_BOM) -> { skip(UTF_8_BOM.size.toLong()); Charsets.UTF_8 }
    rangeEquals(0L, UTF_32_LE_BOM) -> { skip(UTF_32_LE_BOM.size.toLong()); Charsets.UTF_32LE }
    rangeEquals(0L, UTF_16_BE_BOM) -> { skip(UTF_16_BE_BOM.size.toLong()); Charsets.UTF_16BE }
    rangeEquals(0L, UTF_16_LE_BOM) -> { skip(UTF_16_LE_BOM.size.toLong()); Charsets.UTF_16LE }
    rangeEquals(0L, UTF_32_BE_BOM) -> { skip(UTF_32_BE_BOM.size.toLong()); Charsets.UTF_32BE }
    else -> default
}

private val UTF_8_BOM = byteArrayOf(0xef.toByte(), 0xbb.toByte(), 0xbf.toByte()).toByteString()
private val UTF_16_BE_BOM = byteArrayOf(0xfe.toByte(), 0xff.toByte()).toByteString()
private val UTF_16_LE_BOM = byteArrayOf(0xff.toByte(), 0xfe.toByte()).toByteString()
private val UTF_32_BE_BOM = byteArrayOf(0, 0, 0xfe.toByte(), 0xff.toByte()).toByteString()
private val UTF_32_LE_BOM = byteArrayOf(0xff.toByte(), 0xfe.toByte(), 0, 0).toByteString()

/** An unmodifiable copy of this list. */
fun <T> List<T>.toImmutableList(): List<T> = ByteUtil.immutableList(this)
