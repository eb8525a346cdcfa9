/*
 * Picks the connection a call will use. It tries the call's own connection first, then a pooled
 * one, then a fresh connection on the next route, and repeats until the chosen connection passes a
 * health check. Routes come from a saved nextRoute, then the current RouteIterator, then a lazily
 * built RouteSelector that yields new iterators. trackFailure fills three counters that
 * getConnectionCount and reusableRoute read to decide whether a retry still has a route.
 * findConnection resets those counters before it looks past the existing connection.
 */
package app.ui

import java.io.IOException
import java.net.Socket
import okhttp3.HttpUrl
import okhttp3.internal.connection.RouteException
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException

class ConnectionFinder(
  private val connectionPool: ConnectionPool,
  private val address: Address2,
  private val call: Cancelable,
  private val eventListener: CallListener
) {
  /**
   * Built on first need in findConnection and kept, so later attempts continue through the same
   * sequence of route iterations.
   */
  private var routeSelector: RouteSelector? = null
  private var refusedStreamCount = 0
  /**
   * Route tried ahead of any iterator. It is set when a new connection loses to a pooled one, or
   * by getConnectionCount, and cleared when consumed or by trackFailure.
   */
  private var nextRoute: Route2? = null
  private var selection: RouteIterator? = null
  private var otherFailureCount = 0
  private var shutdownFailureCount = 0

  fun getIdleConnectionCount(): Address2 = address

  /**
   * Extensive health checks are off only when the request method equals the decoded string. A
   * RouteException records its last connect exception and is rethrown. Any other IOException is
   * recorded and rethrown wrapped in a RouteException.
   */
  fun newExchange(client: HttpClient, chain: RealInterceptorChain): Transport {
    try {
      val healthy = this.findHealthyConnection(
        connectTimeout = chain.connectTimeoutMillis,
        readTimeout = chain.readTimeoutMillis,
        writeTimeout = chain.writeTimeoutMillis,
        pingIntervalMillis = client.pingIntervalMillis(),
        connectionRetryEnabled = client.retryOnConnectionFailure(),
        doExtensiveHealthChecks = chain.request.method() != StringTable.decodeString(26531)
      )
      return healthy.newCodec(client, chain)
    } catch (e: RouteException) {
      this.trackFailure(e.lastConnectException)
      throw e
    } catch (e: IOException) {
      this.trackFailure(e)
      throw RouteException(e)
    }
  }

  private fun findHealthyConnection(
    connectTimeout: Int,
    readTimeout: Int,
    writeTimeout: Int,
    pingIntervalMillis: Int,
    connectionRetryEnabled: Boolean,
    doExtensiveHealthChecks: Boolean
  ): RealConnection {
    var result: RealConnection
    while (true) {
      result = this.findConnection(connectTimeout, readTimeout, writeTimeout, pingIntervalMillis, connectionRetryEnabled)
      if (result.isHealthy(doExtensiveHealthChecks)) {
        return result
      }
      // An unhealthy connection is barred from new exchanges so it is not picked again, and the
      // loop then asks for another.
      result.noNewExchanges()
      // The loop throws only when there is no saved route, the current iteration is used up, and
      // an existing selector has nothing left. A selector that was never built counts as having
      // more.
      if (this.nextRoute == null) {
        val currentSelection = this.selection
        // A missing selection or one with routes left means another attempt can be made.
        if (currentSelection != null && !currentSelection.hasNext()) {
          val selector = this.routeSelector
          val hasNextSelector = if (selector != null) selector.hasNext() else true
          if (!hasNextSelector) {
            throw IOException(StringTable.decodeString(26528))
          }
        }
      }
    }
  }

  private fun findConnection(
    connectTimeout: Int,
    readTimeout: Int,
    writeTimeout: Int,
    pingIntervalMillis: Int,
    connectionRetryEnabled: Boolean
  ): RealConnection {
    if (this.call.isCanceled()) {
      throw IOException(StringTable.decodeString(26527))
    }

    val existing = this.call.connection()
    if (existing != null) {
      var conditionSocket: Socket? = null
      // The call's current connection is kept only while it still accepts exchanges for this host.
      synchronized(existing) {
        // releaseConnectionNoEvents hands back a socket to close, or null. Closing is left until
        // after the lock is released.
        conditionSocket = if (!existing.hasNoNewExchanges() && sameHostAs(existing.route().getAddress().getIdleConnectionCount())) {
          null
        } else {
          this.call.releaseConnectionNoEvents()
        }
      }

      // A connection still held here means the existing one was kept, so no socket may be waiting
      // to close. check throws otherwise.
      if (this.call.connection() != null) {
        check(conditionSocket == null) { StringTable.decodeString(26525) }
        return existing
      }

      val delayedSocket = conditionSocket
      if (delayedSocket != null) {
        NetUtils.closeQuietly(delayedSocket)
      }

      // Reached only after the call's connection was released; the listener receives that old
      // connection.
      this.eventListener.onRequestHeadersStart(this.call as HttpCall, existing)
    }

    // Counters restart here, so only failures from the current search count toward retry
    // decisions.
    this.refusedStreamCount = 0
    this.shutdownFailureCount = 0
    this.otherFailureCount = 0

    // The first pool lookup passes no route list and does not require multiplexing.
    if (this.connectionPool.callAcquirePooledConnection(this.address, this.call, null, false)) {
      val newConnection = this.call.connection()!!
      this.eventListener.onRequestBodyStart(this.call as HttpCall, newConnection)
      return newConnection
    }

    var route: Route2
    var routes: List<Route2>? = null

    val reused = this.nextRoute
    if (reused != null) {
      this.nextRoute = null
      route = reused
    } else {
      val currentSelection = this.selection
      if (currentSelection != null && currentSelection.hasNext()) {
        route = currentSelection.next()
      } else {
        var selector = this.routeSelector
        if (selector == null) {
          selector = RouteSelector(
            address = this.address,
            routeDatabase = this.call.client().routeDatabase(),
            call = this.call as HttpCall,
            eventListener = this.eventListener
          )
          this.routeSelector = selector
        }

        // Each selector.next() starts a new iteration of routes. Its full list is handed to the
        // second pool lookup.
        val iterator = selector.next()
        this.selection = iterator
        routes = iterator.getRoutes()

        // Cancellation is checked again after route selection and before going back to the pool.
        if (this.call.isCanceled()) {
          throw IOException(StringTable.decodeString(26526))
        }

        if (this.connectionPool.callAcquirePooledConnection(this.address, this.call, routes, false)) {
          val pooled = this.call.connection()!!
          this.eventListener.onRequestBodyStart(this.call as HttpCall, pooled)
          return pooled
        } else {
          route = iterator.next()
        }
      }
    }

    val newCandidate = RealConnection(this.connectionPool, route)
    // Registering the candidate lets a cancel reach it while connecting. The finally block clears
    // it whether connect returns or throws.
    this.call.setConnectionToCancel(newCandidate)
    try {
      newCandidate.connect(connectTimeout, readTimeout, writeTimeout, pingIntervalMillis, connectionRetryEnabled, this.call as HttpCall, this.eventListener)
    } finally {
      this.call.setConnectionToCancel(null)
    }

    // The route that just connected is reported to the client's route database.
    this.call.client().routeDatabase().connected(newCandidate.route())

    // A pooled connection that appeared meanwhile wins; the new one is closed and its route kept for later.
    if (this.connectionPool.callAcquirePooledConnection(this.address, this.call, routes, true)) {
      val pooledConnection = this.call.connection()!!
      // Saving the route makes the next findConnection try it first, ahead of the iterator and
      // selector. routes is null in this lookup unless this call started a new iteration.
      this.nextRoute = route
      NetUtils.closeQuietly(newCandidate.socket())
      this.eventListener.onRequestBodyStart(this.call as HttpCall, pooledConnection)
      return pooledConnection
    }

    // Pooling and attaching to the call happen together while holding the candidate's lock.
    synchronized(newCandidate) {
      this.connectionPool.connectionBecameIdle(newCandidate)
      this.call.acquireConnectionNoEvents(newCandidate)
    }
    this.eventListener.onRequestBodyStart(this.call as HttpCall, newCandidate)
    return newCandidate
  }

  /**
   * Each failure clears nextRoute. For example, a REFUSED_STREAM reset raises refusedStreamCount
   * from 0 to 1. Anything that is neither that nor a shutdown goes to otherFailureCount.
   */
  fun trackFailure(e: IOException) {
    this.nextRoute = null
    if (e is StreamResetException && e.errorCode == StreamErrorCode.REFUSED_STREAM) {
      this.refusedStreamCount++
      return
    }
    if (e is ConnectionShutdownException) {
      this.shutdownFailureCount++
      return
    }
    this.otherFailureCount++
  }

  /**
   * Returns whether a retry after a failure has a route to use, and false when no failure has been
   * recorded. It may store reusableRoute's result in nextRoute as a side effect.
   */
  fun getConnectionCount(): Boolean {
    if (this.refusedStreamCount == 0 && this.shutdownFailureCount == 0 && this.otherFailureCount == 0) {
      return false
    }
    if (this.nextRoute != null) {
      return true
    }

    val reusable = this.reusableRoute()
    if (reusable != null) {
      this.nextRoute = reusable
      return true
    }

    val currentSelection = this.selection
    if (currentSelection != null && currentSelection.hasNext()) {
      return true
    }

    val selector = this.routeSelector
    return if (selector != null) selector.hasNext() else true
  }

  private fun reusableRoute(): Route2? {
    // One refused stream plus one shutdown passes this check. Two refused streams, two shutdowns,
    // or a single other failure do not.
    if (this.refusedStreamCount > 1 || this.shutdownFailureCount > 1 || this.otherFailureCount > 0) {
      return null
    }

    val existing = this.call.connection() ?: return null

    synchronized(existing) {
      // A connection whose route has already failed is not offered again.
      if (existing.routeFailureCount() != 0) {
        return null
      }
      // Reuse needs NetUtils.canReuseConnectionFor to accept the existing connection's URL against
      // this finder's address URL.
      if (!NetUtils.canReuseConnectionFor(existing.route().getAddress().getIdleConnectionCount(), getIdleConnectionCount().getIdleConnectionCount())) {
        return null
      }
      return existing.route()
    }
  }

  /**
   * Only port and host are compared, so two URLs that differ in anything else still match.
   */
  fun sameHostAs(url: HttpUrl): Boolean {
    val delegate = this.address.getIdleConnectionCount()
    return url.port() == delegate.port() && url.host() == delegate.host()
  }
}
