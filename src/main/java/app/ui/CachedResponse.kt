/*
 * Holds the metadata of one cached HTTP exchange: URL, method, the vary request headers, status
 * line, response headers, an optional TLS handshake, and send and receive timestamps. An instance
 * is built either from a live Response3 or by parsing a Source. write serializes it to sink 0 of
 * an EditorSession in the same field order that the Source constructor reads back. matches decides
 * whether a stored entry applies to a new request, and response rebuilds a Response3 whose body
 * streams from a CacheEntry. The handshake section exists in the stored form only when isHttps
 * holds for the URL.
 */
package app.ui

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.IOException
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import okhttp3.CipherSuite
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.TlsVersion
import okhttp3.internal.platform.Platform
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString

class CachedResponse {

  private val url: HttpUrl
  private val requestMethod: String
  private val requestHeaders: HttpHeaders
  private val protocol: Protocol
  private val code: Int
  private val message: String
  private val responseHeaders: HttpHeaders
  private val handshake: Handshake?
  private val sentRequestMillis: Long
  /**
   * Like sentRequestMillis, this is stored as an extra response header entry rather than a
   * separate field, and becomes 0 when a stored entry lacks it.
   */
  private val receivedResponseMillis: Long

  /**
   * Parses in a fixed order: URL line, method, counted vary request headers, status line, counted
   * response headers, then the handshake block for HTTPS. use closes the source on return and on
   * any exception.
   */
  constructor(source: Source) {
    source.use { source ->
      val bufferedSource = source.buffer()
      val urlLine = bufferedSource.readUtf8Line()
      // A URL line that does not parse is logged through Platform and then thrown as IOException,
      // so construction fails instead of yielding an entry without a URL.
      url = urlLine.toHttpUrlOrNull() ?: run {
        val e = IOException(StringTable.decodeString(40203) + urlLine)
        Platform.get().log(StringTable.decodeString(40204), 5, e)
        throw e
      }
      requestMethod = bufferedSource.readUtf8Line()
      val varyHeadersBuilder = HttpHeaders.Builder()
      // The count is followed by exactly that many header lines, each added leniently without
      // strict header validation.
      val varyRequestHeaderLineCount = DiskCache.readInt(bufferedSource)
      for (i in 0 until varyRequestHeaderLineCount) {
        varyHeadersBuilder.addLenient(bufferedSource.readUtf8Line())
      }
      requestHeaders = varyHeadersBuilder.build()

      val statusLine = StatusLine.parse(bufferedSource.readUtf8Line())
      protocol = statusLine.protocol
      code = statusLine.code
      message = statusLine.message
      val responseHeadersBuilder = HttpHeaders.Builder()
      val responseHeaderLineCount = DiskCache.readInt(bufferedSource)
      for (i in 0 until responseHeaderLineCount) {
        responseHeadersBuilder.addLenient(bufferedSource.readUtf8Line())
      }

      // The timestamps arrive as ordinary response headers under the companion's keys. They are
      // read out and removed before build, so they never appear in responseHeaders, and a missing
      // key gives 0L.
      val sendRequestMillisString = responseHeadersBuilder.get(SENT_MILLIS_KEY)
      val receivedResponseMillisString = responseHeadersBuilder.get(RECEIVED_MILLIS_KEY)
      responseHeadersBuilder.removeAll(SENT_MILLIS_KEY)
      responseHeadersBuilder.removeAll(RECEIVED_MILLIS_KEY)
      sentRequestMillis = sendRequestMillisString?.toLong() ?: 0L
      receivedResponseMillis = receivedResponseMillisString?.toLong() ?: 0L
      responseHeaders = responseHeadersBuilder.build()

      // For HTTPS the order is: an empty line (any other text fails with IOException), the cipher
      // suite name, the peer and then the local certificate lists, and an optional TLS version
      // line.
      if (isHttps()) {
        val blank = bufferedSource.readUtf8Line()
        if (blank.isNotEmpty()) {
          throw IOException(StringTable.decodeString(40202) + blank + "\"")
        }
        val cipherSuiteString = bufferedSource.readUtf8Line()
        val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)
        val peerCertificates = readCertificateList(bufferedSource)
        val localCertificates = readCertificateList(bufferedSource)
        // An entry that ends right after the local certificates has no TLS version line and falls
        // back to SSL_3_0.
        val tlsVersion = if (!bufferedSource.exhausted()) {
          TlsVersion.forJavaName(bufferedSource.readUtf8Line())
        } else {
          TlsVersion.SSL_3_0
        }
        handshake = Handshake.get(tlsVersion, cipherSuite, peerCertificates, localCertificates)
      } else {
        handshake = null
      }
    }
  }

  /**
   * Captures a live response. requestHeaders keeps only what DiskCache.varyHeaders returns for it,
   * which is what matches later compares against.
   */
  constructor(response: Response3) {
    url = response.request.url
    requestHeaders = DiskCache.varyHeaders(response)
    requestMethod = response.request.method
    protocol = response.protocol
    code = response.code
    message = response.message
    responseHeaders = response.headers
    handshake = response.handshake
    sentRequestMillis = response.sentRequestAtMillis
    receivedResponseMillis = response.receivedResponseAtMillis
  }

  private fun isHttps(): Boolean {
    return url.scheme == StringTable.decodeString(40205)
  }

  /**
   * Writes to sink 0 of the editor in the order the Source constructor reads, with writeIntLe(10)
   * after each field. The sink is closed when the block exits, even on failure.
   */
  @Throws(IOException::class)
  fun write(editor: EditorSession) {

    editor.newSink(0).buffer().use { sink ->
      val colon = StringTable.decodeString(40214)
      sink.writeUtf8(url.toString()).writeIntLe(10)
      sink.writeUtf8(requestMethod).writeIntLe(10)
      sink.writeHexLong(requestHeaders.size.toLong())
        .writeIntLe(10)
      for (i in 0 until requestHeaders.size) {
        sink.writeUtf8(requestHeaders.name(i))
          .writeUtf8(colon)
          .writeUtf8(requestHeaders.value(i))
          .writeIntLe(10)
      }
      sink.writeUtf8(StatusLine(protocol, code, message).toString()).writeIntLe(10)
      // two extra entries for the sent and received millis written below
      sink.writeHexLong((responseHeaders.size + 2).toLong())
        .writeIntLe(10)
      for (i in 0 until responseHeaders.size) {
        sink.writeUtf8(responseHeaders.name(i))
          .writeUtf8(colon)
          .writeUtf8(responseHeaders.value(i))
          .writeIntLe(10)
      }
      // The Source constructor later strips these two entries back out of the headers it rebuilds.
      sink.writeUtf8(SENT_MILLIS_KEY)
        .writeUtf8(colon)
        .writeHexLong(sentRequestMillis)
        .writeIntLe(10)
      sink.writeUtf8(RECEIVED_MILLIS_KEY)
        .writeUtf8(colon)
        .writeHexLong(receivedResponseMillis)
        .writeIntLe(10)
      // In this branch handshake!! throws NullPointerException if an HTTPS entry has no handshake.
      // The first writeIntLe(10) stands where the reader expects its empty line.
      if (isHttps()) {
        sink.writeIntLe(10)
        sink.writeUtf8(handshake!!.cipherSuite.javaName()).writeIntLe(10)
        writeCertificateList(sink, handshake.peerCertificates)
        writeCertificateList(sink, handshake.localCertificates)
        sink.writeUtf8(handshake.tlsVersion.javaName()).writeIntLe(10)
      }
    }
  }

  /**
   * An entry applies only when the URL and method are equal and DiskCache.varyMatches accepts the
   * stored vary headers against the new request. The response argument is only passed on to that
   * check.
   */
  fun matches(request: HttpRequest, response: Response3): Boolean {
    return url == request.url &&
        requestMethod == request.method &&
        DiskCache.varyMatches(response, requestHeaders, request)
  }

  /**
   * Rebuilds a bodiless request from the stored URL, method and vary headers, then wraps a
   * response around it whose body reads from cacheEntry. The two header values looked up first
   * become that body's content type and length.
   */
  fun response(cacheEntry: CacheEntry): Response3 {
    val contentType = responseHeaders[StringTable.decodeString(40211)]
    val contentLength = responseHeaders[StringTable.decodeString(40212)]
    val request = OkHttp3Instrumentation.build(
      HttpRequestBuilder()
        .url(url)
        .method(requestMethod, null)
        .headers(requestHeaders)
    )

    val responseBuilder = ResponseBuilder()
      .request(request)
      .protocol(protocol)
      .code(code)
      .message(message)
      .headers(responseHeaders)
    return OkHttp3Instrumentation.body(
        responseBuilder,
        CachedResponseBody(
          cacheEntry, contentType, contentLength
        )
      )
      .handshake(handshake)
      .sentRequestAtMillis(sentRequestMillis)
      .receivedResponseAtMillis(receivedResponseMillis)
      .build()
  }

  @Throws(IOException::class)
  private fun readCertificateList(source: BufferedByteSource): List<Certificate> {
    val length = DiskCache.readInt(source)
    // A count of -1 means no list, so an empty list is returned without creating a certificate
    // factory.
    if (length == -1) return emptyList()

    return try {
      val certificateFactory = CertificateFactory.getInstance(StringTable.decodeString(40206))
      val result = mutableListOf<Certificate>()
      // Each of the next length lines holds one Base64 certificate. !! throws if a line is not
      // valid Base64, because decodeBase64 then returns null.
      repeat(length) {
        val line = source.readUtf8Line()
        val bytes = Buffer2()
        bytes.write(line.decodeBase64()!!)
        result += certificateFactory.generateCertificate(bytes.inputStream())
      }
      result
    } catch (e: CertificateException) {
      throw IOException(e.message)
    }
  }

  @Throws(IOException::class)
  private fun writeCertificateList(sink: ByteSink, certificates: List<Certificate>) {
    try {
      // Writes the count and then one Base64 line per certificate's encoded form, which is the
      // layout readCertificateList parses.
      sink.writeHexLong(certificates.size.toLong())
        .writeIntLe(10)
      for (element in certificates) {
        val bytes = element.encoded
        sink.writeUtf8(bytes.toByteString().base64())
          .writeIntLe(10)
      }
    } catch (e: CertificateEncodingException) {
      throw IOException(e.message)
    }
  }

  /**
   * Both keys begin with Platform's prefix, and write and the Source constructor must agree on
   * them for timestamps to round-trip.
   */
  companion object {
    private val SENT_MILLIS_KEY = Platform.get().getPrefix()
        .toString() + StringTable.decodeString(40198)
    private val RECEIVED_MILLIS_KEY = Platform.get().getPrefix()
        .toString() + StringTable.decodeString(40199)
  }
}
