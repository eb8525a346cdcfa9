package app.ui

import java.io.IOException
import java.net.ProtocolException
import okhttp3.internal.http2.ConnectionShutdownException

/** This is the last interceptor in the chain. It makes a network call to the server. */
class CallServerInterceptor(private val forWebSocket: Boolean) : RequestInterceptor {
  @Throws(IOException::class)
  override fun intercept(chain: TimeoutChain): Response3 {
    val headerName = StringTable.decodeString(39013)
    val headerValue = StringTable.decodeString(39014)
    val messagePrefix = StringTable.decodeString(39015)
    // Assumes the concrete chain type with an exchange set; otherwise this throws.
    val realChain = chain as RealInterceptorChain
    val exchange = realChain.exchange!!
    val request = realChain.request
    val requestBody = request.body
    // Taken before the headers are written, so the recorded time covers the whole send.
    val sentRequestMillis = System.currentTimeMillis()

    // Tracks an IO error that happened while sending the request.
    var pendingError: IOException? = null
    var hasRequestBody = true
    var deferredResponse: ResponseBuilder? = null

    try {
      exchange.writeRequestHeaders(request)

      if (StatusChecker2.isNotExcluded(request.method) && requestBody != null) {
        // Is there a request body to send?
        if (StringTable.decodeString(39017).equals(request.header(StringTable.decodeString(39018)), ignoreCase = true)) {
          exchange.finishRequest()
          // Headers are read before any body is sent; a null result means the body is still
          // written below.
          deferredResponse = exchange.readResponseHeaders(expectContinue = true)
          exchange.trackConnectionRelease()
          hasRequestBody = false
        }

        if (deferredResponse == null) {
          // Write the request body if no early response was read.
          if (requestBody.isOneShot()) {
            // Stream a one-shot body, don't bother buffering at all
            exchange.finishRequest()
            val streamingSink = sinkOf(exchange.createRequestBody(request, true))
            requestBody.writeTo(streamingSink)
          } else {
            val buffered = sinkOf(exchange.createRequestBody(request, false))
            requestBody.writeTo(buffered)
            buffered.close()
          }
        } else {
          // Ditch the request body as responding prematurely was successful.
          exchange.releaseRequestBody()

          // Prevent reuse of a single-stream connection, as the unsent body leaves it inconsistent.
          if (!exchange.connection.isMultiplexed) {
            exchange.noNewExchanges()
          }
        }
      } else {
        exchange.releaseRequestBody()
      }

      try {
        // One-shot bodies were streamed to a sink left open, so they are not flushed here.
        if (requestBody == null || !requestBody.isOneShot()) {
          exchange.flushRequest()
        }
      } catch (e: IOException) {
        pendingError = e
      }
    } catch (e: IOException) {
      pendingError = e
    }

    // A shutdown error, or an error on an exchange not marked failed, is rethrown now; otherwise a
    // response read is still tried.
    if (pendingError != null) {
      if (pendingError is ConnectionShutdownException) {
        throw pendingError
      }
      if (!exchange.isFailed) {
        throw pendingError
      }
    }

    try {
      // If there's no deferred response, read it from the network
      val response = deferredResponse ?: exchange.readResponseHeaders(expectContinue = false)!!
          .apply {
            if (hasRequestBody) {
              exchange.trackConnectionRelease()
              hasRequestBody = false
            }
          }
      var response2 = response.request(request)
          .handshake(exchange.connection.handshake())
          .sentRequestAtMillis(sentRequestMillis)
          .receivedResponseAtMillis(System.currentTimeMillis())
          .build()
      var code = response2.code

      // Exactly one interim response is read past and replaced by the next headers.
      if (code.isInformational) {
        val response = exchange.readResponseHeaders(false)!!

        if (hasRequestBody) exchange.trackConnectionRelease()
          response2  = response.request(request)
        .handshake(exchange.connection.handshake())
        .sentRequestAtMillis(sentRequestMillis)
        .receivedResponseAtMillis(System.currentTimeMillis())
        .build()

          code = response2.code
      }

      exchange.recordRequest(response2)

      val finalResponse = if (forWebSocket && code == 101) {
        // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
        response2.newBuilder().body(ByteUtil.EMPTY_BODY).build()
      } else {
        response2.newBuilder()
            .body(exchange.openResponseBody(response2))
            .build()
      }

      // A matching header on either the request or the response stops the connection from taking
      // new exchanges.
      if (headerValue.equals(finalResponse.request.header(headerName), ignoreCase = true) ||
          headerValue.equals(finalResponse.header(headerName), ignoreCase = true)) {
        exchange.noNewExchanges()
      }

      // A missing body or unknown length (-1) passes; any positive length is rejected.
      if ((code == 204 || code == 205) && finalResponse.body?.contentLength()?:-1L > 0L) {
        throw ProtocolException(
            "$messagePrefix$code${StringTable.decodeString(39019)}${finalResponse.body?.contentLength()}")
      }

      return finalResponse
    } catch (e: IOException) {
      // The earlier write error is thrown, with the read error attached as suppressed.
      if (pendingError != null) {
        pendingError.addSuppressed(e)
        throw pendingError
      }
      throw e
    }
  }

  /**
   * 101 is excluded because it ends the exchange by switching protocols.
   */
  private val Int.isInformational: Boolean
    get() = this == 100 || this in 102..199
}
