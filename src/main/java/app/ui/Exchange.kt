/*
 * Drives one request/response pair through a Transport codec and reports each step to a
 * CallListener. When a codec call throws IOException, the error is reported, recorded through
 * trackFailure and then rethrown. trackFailure sets failed and informs both the finder and the
 * connection. Completion of the request or response side goes to the HttpCall's messageDone,
 * either through bodyDone or directly, and the call receives this exchange and which sides are
 * done.
 */
package app.ui

import java.io.IOException
import java.net.SocketException

/**
 * Transmits a single HTTP request and a response pair.
 */
class Exchange(
  call: HttpCall,
  eventListener: CallListener,
  finder: ConnectionFinder,
  codec: Transport,
) : ResponseExchange {
  val call: HttpCall = call
  val eventListener: CallListener = eventListener
  val finder: ConnectionFinder = finder
  private val codec: Transport = codec
  /**
   * Captured once from the codec at construction, while the other methods reach the connection
   * through codec.connection.
   */
  val connection: Connection = codec.connection
  /**
   * Only trackFailure sets this, and nothing here resets it.
   */
  var failed: Boolean = false
    private set
    get(): Boolean {
      return field
    }

  /**
   * Set by createRequestBody from its duplex argument.
   */
  var duplex: Boolean = false
    private set
    get(): Boolean {
      return field
    }

  /**
   * Returns true when the finder's host differs from the host of the connection's route.
   */
  fun isSameRoute(): Boolean = finder.idleConnectionCount.url().host() !=
    connection.route().address().url().host()

  @Throws(IOException::class)
  fun writeRequestHeaders(request: Request3) {
    try {
      eventListener.onCallEnd(call as Call3)
      codec.writeRequestHeaders(request)
      eventListener.onRequestHeadersEnd(call as Call3, request)
    } catch (e: IOException) {
      eventListener.onResponseFailed(call as Call3, e)
      trackFailure(e)
      throw e
    }
  }

  @Throws(IOException::class)
  fun createRequestBody(request: Request3, duplex: Boolean): RequestBody {
    this.duplex = duplex
    // Requires a request with a body, because a null body throws NullPointerException here.
    val contentLength = request.body!!.contentLength()
    eventListener.onCacheWrite(call as Call3)
    val rawRequestBody = codec.openRequestBody(request, contentLength)
    // The codec's raw sink is wrapped together with this exchange and the declared content length.
    return RequestBodySink(this, rawRequestBody, contentLength)
  }

  @Throws(IOException::class)
  fun finishRequest() {
    try {
      codec.flushRequest()
    } catch (e: IOException) {
      eventListener.onResponseFailed(call as Call3, e)
      trackFailure(e)
      throw e
    }
  }

  @Throws(IOException::class)
  fun flushRequest() {
    try {
      codec.finishRequest()
    } catch (e: IOException) {
      eventListener.onResponseFailed(call as Call3, e)
      trackFailure(e)
      throw e
    }
  }

  fun trackConnectionRelease() {
    eventListener.onResponseHeadersStart(call as Call3)
  }

  @Throws(IOException::class)
  fun readResponseHeaders(expectContinue: Boolean): Sink? {
    try {
      val result = codec.openResponseBody(expectContinue)
      // The codec may return null, and only a non-null result is bound to this exchange.
      result?.initExchange(this)
      return result
    } catch (e: IOException) {
      eventListener.onCallFailed(call as Call3, e)
      trackFailure(e)
      throw e
    }
  }

  fun recordRequest(response: Response2) {
    eventListener.onConnectionAcquired(call as Call3, response)
  }

  @Throws(IOException::class)
  fun openResponseBody(response: Response2): ApiResponse {
    try {
      val contentType = response.getHeader(StringTable.decodeString(33370))
      // The length returned by the codec bounds the ContentLengthSource that wraps the codec's
      // response source.
      val contentLength = codec.copyResponseBody(response)
      return RealResponseBody(
        contentType,
        contentLength,
        ContentLengthSource(
          this,
          codec.readResponseHeaders(response),
          contentLength,
        ).toBuffer(),
      )
    } catch (e: IOException) {
      eventListener.onCallFailed(call as Call3, e)
      trackFailure(e)
      throw e
    }
  }

  @Throws(IOException::class)
  override fun trailers(): HttpHeaders = codec.openResponseSource()

  @Throws(SocketException::class)
  fun upgradeToWebSocket(): Streams {
    call.timeoutEarlyExit()
    return codec.connection.newWebSocketStreams(this)
  }

  fun releaseAndSignal() {
    // Marks both sides done with no error, so the listener receives -1 as the byte count in both
    // onRequestBodyEnd and onByteCountRead.
    bodyDone(-1L, true, true, null)
  }

  fun noNewExchanges() {
    codec.connection.noNewExchanges()
  }

  fun cancel() {
    codec.cancelRequest()
  }

  fun cancelExchange() {
    codec.cancelRequest()
    // Unlike cancel, this also reports both sides of the exchange as done to the call.
    call.messageDone(this, true, true, null)
  }

  private fun trackFailure(e: IOException) {
    failed = true
    finder.trackFailure(e)
    codec.connection.trackFailure(call, e)
  }

  /**
   * Generic over the exception so a caller can return the result directly, getting back whatever
   * messageDone returns for e. For example, bodyDone(512, true, false, null) tracks no failure,
   * fires onByteCountRead with 512, and calls messageDone(this, false, true, null).
   */
  fun <E : IOException?> bodyDone(
    bytesRead: Long,
    responseDone: Boolean,
    requestDone: Boolean,
    e: E,
  ): E {
    // The failure is recorded before any listener callback runs.
    if (e != null) {
      trackFailure(e)
    }
    if (requestDone) {
      if (e != null) {
        eventListener.onResponseFailed(call as Call3, e)
      } else {
        eventListener.onRequestBodyEnd(call as Call3, bytesRead)
      }
    }
    if (responseDone) {
      if (e != null) {
        eventListener.onCallFailed(call as Call3, e)
      } else {
        eventListener.onByteCountRead(call as Call3, bytesRead)
      }
    }
    return call.messageDone(this, requestDone, responseDone, e)
  }

  fun releaseRequestBody() {
    // Reports only the request side as done, leaving the response side open.
    call.messageDone(this, true, false, null)
  }
}
