package app.ui

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import okhttp3.internal.platform.Platform

/**
 * Keeps connections for reuse.
 *
 * Synchronization is done on each [RealConnection], not on the pool; methods that take a
 * connection expect its lock to be held.
 */
class ConnectionPool(
  taskRunner: TaskQueue,
  /** The maximum number of idle connections kept in the pool. */
  private val maxIdleConnections: Int,
  keepAliveDuration: Long,
  timeUnit: TimeUnit
) {
  
  /**
   * Converted once so it can be compared directly with System.nanoTime differences.
   */
  private val keepAliveDurationNs: Long = timeUnit.toNanos(keepAliveDuration)

  private val taskQueue = taskRunner.newQueue()
  private val cleanupTask = object : Task("${ByteUtil.namePrefix}${StringTable.decodeString(29968)}") {
    override fun runOnce() = cleanup(System.nanoTime())
  }

  private val connections = ConcurrentLinkedQueue<RealConnection>()

  init {
    // Zero or negative keep-alive is rejected.
    require(keepAliveDuration > 0L) { "${StringTable.decodeString(29969)}$keepAliveDuration" }
  }

  /** Returns the number of idle connections in the pool. */
  val idleConnectionCount: Int
    get() {
      return connections.count {
        // Each connection is locked while it is counted, so the total may already be stale when
        // returned.
        synchronized(it) { it.calls.isEmpty() }
      }
    }

  /** Returns total number of connections in the pool. */
  val connectionCount: Int
    get() = connections.size

  /**
   * Attempts to acquire a recycled connection to `address` for `call`. Returns true if a connection was acquired.
   *
   * If `requireMultiplexed` is true, this will only return multiplexed connections.
   */
  fun callAcquirePooledConnection(
    address: ClientAddress,
    call: Cancelable,
    routes: List<Route2>?,
    requireMultiplexed: Boolean
  ): Boolean {
    for (connection in connections) {
      synchronized(connection) {
        // Leaving the synchronized block moves on to the next connection.
        if (requireMultiplexed && !connection.isMultiplexed) return@synchronized
        if (!connection.isEligible(address, routes)) return@synchronized
        // The connection is handed to the call while its lock is held, so cleanup cannot evict it
        // at the same moment.
        call.acquireConnection(connection)
        return true
      }
    }
    return false
  }

  fun connectionBecameIdle(connection: RealConnection) {
    if (ByteUtil.assertionsEnabled && !Thread.holdsLock(connection)) {
      throw AssertionError(
        "${StringTable.decodeString(29985)}${Thread.currentThread().name}${StringTable.decodeString(29986)}$connection"
      )
    }

    connections.add(connection)
    // Scheduling cleanup makes sure the new idle connection is evicted once its keep-alive runs
    // out.
    taskQueue.schedule(cleanupTask)
  }

  fun removeConnection(connection: RealConnection): Boolean {
    if (ByteUtil.assertionsEnabled && !Thread.holdsLock(connection)) {
      throw AssertionError(
        "${StringTable.decodeString(29979)}${Thread.currentThread().name}${StringTable.decodeString(29980)}$connection"
      )
    }

    // Keep the connection pooled unless it takes no new exchanges or no idle connections are kept.
    if (!connection.noNewExchanges && maxIdleConnections != 0) {
      // The connection stays pooled and cleanup will evict it later if it stays idle.
      taskQueue.schedule(cleanupTask)
      return false
    }

    connection.noNewExchanges = true
    connections.remove(connection)
    if (connections.isEmpty()) taskQueue.kick()
    return true
  }

  /**
   * Closes and removes all idle connections in the pool.
   */
  fun closeIdleConnections() {
    val i = connections.iterator()
    while (i.hasNext()) {
      val connection = i.next()

      // The socket is only taken here; it is closed after the lock is released.
      val socket = synchronized(connection) {
        if (connection.calls.isEmpty()) {
          i.remove()
          connection.noNewExchanges = true
          return@synchronized connection.socket()
        } else {
          return@synchronized null
        }
      }

      // Close the socket outside the lock.
      socket?.let { ByteUtil.closeQuietly(it) }
    }
    if (connections.isEmpty()) taskQueue.kick()
  }

  /**
   * Performs maintenance on the pool to evict and return the amount of time until the next scheduled
   * call to cleanup.
   * @return the amount of time until the next scheduled cleanup.
   */
  internal fun cleanup(now: Long): Long {
    var inUseConnectionCount = 0
    var idleConnectionCount = 0
    var longestIdleConnection: RealConnection? = null
    // Starts at the minimum so the first idle connection always becomes the longest-idle
    // candidate.
    var longestIdleDurationNs = Long.MIN_VALUE

    // Find either a connection to evict, or the time that the next eviction is due.
    for (connection in connections) {
      // If the connection is in use, keep searching.
      synchronized(connection) {
        if (pruneAllocations(connection, now) > 0) {
          inUseConnectionCount++
          return@synchronized
        }

        idleConnectionCount++

        // Remember the connection that has been idle the longest.
        val idleDurationNs = now - connection.idleAtNs
        if (idleDurationNs > longestIdleDurationNs) {
          longestIdleDurationNs = idleDurationNs
          longestIdleConnection = connection
        }
      }
    }

    when {
      // Eviction happens on either limit. For example, with maxIdleConnections 5, a sixth idle
      // connection evicts the oldest even within keep-alive.
      longestIdleDurationNs >= this.keepAliveDurationNs ||
        idleConnectionCount > this.maxIdleConnections -> {
        // We've found a connection to evict. Remove it from the list, then close it below (outside
        // of the synchronized block).
        val connection = longestIdleConnection!!
        synchronized(connection) {
          // Skip eviction if the connection was used again in the meantime.
          if (connection.calls.isNotEmpty()) {
            // Returning 0 asks for an immediate rescan instead of evicting.
            return 0L
          }
          // If idleAtNs moved since the scan, the connection was used and released again, so the
          // choice is stale.
          if (connection.idleAtNs + longestIdleDurationNs != now) {
            return 0L
          }
          // Connection is to be cleaned up, mark it as dead before processing outside lock
          connection.noNewExchanges = true
          connections.remove(connection)
        }

        // clean up the connection
        ByteUtil.closeQuietly(connection.socket())

        // Clean up again immediately.
        if (connections.isEmpty()) taskQueue.kick()
        return 0L
      }

      // For example, keep-alive 300 s with the oldest idle 120 s means the next run is in 180 s.
      idleConnectionCount > 0 -> {
        // A connection will be ready to evict soon.
        return this.keepAliveDurationNs - longestIdleDurationNs
      }

      // An in-use connection can only become evictable after a full keep-alive period.
      inUseConnectionCount > 0 -> {
        // All connections are in use. It'll be at least the keep alive duration 'til we run again.
        return this.keepAliveDurationNs
      }

      else -> {
        // No connections, idle or in use.
        return -1
      }
    }
  }

  /**
   * Prunes any leaked allocations and then returns the number of remaining live allocations on
   * [connection]. Allocations are leaked if the connection is tracking them but their references
   * have been cleared by garbage collection.
   */
  private fun pruneAllocations(connection: RealConnection, now: Long): Int {
    if (ByteUtil.assertionsEnabled && !Thread.holdsLock(connection)) {
      throw AssertionError(
        "${StringTable.decodeString(29970)}${Thread.currentThread().name}${StringTable.decodeString(29971)}$connection"
      )
    }

    val references = connection.calls
    var i = 0
    // After removeAt, i is not advanced because the next reference shifts into index i.
    while (i < references.size) {
      val reference = references[i]

      if (reference.get() != null) {
        i++
        continue
      }

      // We've discovered a leaked call.
      val callReference = reference as TaggedWeakReference
      val message = "${StringTable.decodeString(29972)}${connection.route().address.url}${StringTable.decodeString(29973)}"
      Platform.Level2.get().logCloseableLeak(message, callReference.tag)
      references.removeAt(i)
      // A connection with a leaked call takes no new exchanges.
      connection.noNewExchanges = true

      // If this was the last allocation, the connection is eligible for immediate eviction.
      if (references.isEmpty()) {
        // Backdating idleAtNs by keep-alive makes this connection meet the eviction test on the
        // current pass.
        connection.idleAtNs = now - this.keepAliveDurationNs
        return 0
      }
    }

    return references.size
  }
}
