package app.ui

import java.util.ArrayDeque
import java.util.Collections
import java.util.Deque
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Policy on when async requests are executed.
 *
 * Each dispatcher uses an [ExecutorService] to run calls internally. If you supply your own
 * executor, it should be able to run [the configured maximum][maxRequests] number of calls
 * concurrently.
 */
class Dispatcher2 constructor() {
  /**
   * Stays null until executorService is first read, unless the secondary constructor supplied one.
   */
  private var executorServiceOrNull: ExecutorService? = null

  /**
   * Ready async calls in the order they'll be run.
   */
  private val readyAsyncCalls = ArrayDeque<AsyncCall2>()

  /**
   * Running asynchronous calls. Includes canceled calls that haven't finished yet.
   */
  private val runningAsyncCalls = ArrayDeque<AsyncCall2>()

  /**
   * Running synchronous calls. Includes canceled calls that haven't finished yet.
   */
  private val runningSyncCalls = ArrayDeque<HttpCall>()

  /**
   * This executor replaces the lazily built default pool and must run maxRequests calls at once.
   */
  constructor(executorService: ExecutorService) : this() {
    this.executorServiceOrNull = executorService
  }

  /** Invoked each time the dispatcher becomes idle after a call finishes. */
  @get:Synchronized
  @set:Synchronized
  var idleCallback: Runnable? = null

  @get:Synchronized
  var maxRequests: Int = 64
    set(maxRequests) {
      // A value below 1 throws before the field changes. Raising the limit can unblock queued
      // calls, so promotion runs afterwards, outside the lock.
      require(maxRequests >= 1) { StringTable.decodeString(2784) + maxRequests }
      synchronized(this) {
        field = maxRequests
      }
      promoteAndExecute()
    }

  @get:Synchronized
  var maxRequestsPerHost: Int = 5
    set(maxRequestsPerHost) {
      require(maxRequestsPerHost >= 1) { StringTable.decodeString(2785) + maxRequestsPerHost }
      synchronized(this) {
        field = maxRequestsPerHost
      }
      promoteAndExecute()
    }

  @get:Synchronized
  @get:JvmName("executorService") val executorService: ExecutorService
    get() {
      if (executorServiceOrNull == null) {
        // Core size 0 with a SynchronousQueue hands each call straight to an idle or new thread,
        // and idle threads end after 60 seconds. Concurrency is capped by maxRequests, not by this
        // pool.
        executorServiceOrNull = ThreadPoolExecutor(
            /* corePoolSize = */ 0,
            /* maximumPoolSize = */ Int.MAX_VALUE,
            /* keepAliveTime = */ 60,
            /* unit = */ TimeUnit.SECONDS,
            /* workQueue = */ SynchronousQueue(),
            /* threadFactory = */ ByteUtil.threadFactory(
                "${ByteUtil.namePrefix + StringTable.decodeString(2779)}",
                false
            )
        )
      }
      return executorServiceOrNull!!
    }

  internal fun enqueue(call: AsyncCall2) {
    synchronized(this) {
      // The call is added before the lookup, so it can find itself, but only when no other running
      // or earlier queued call shares its host.
      readyAsyncCalls.add(call)

      // Mutate the AsyncCall so that it shares the AtomicInteger of an existing call to
      // the same host.
      if (!call.call.skipsHostSharing()) {
        // A shared counter makes maxRequestsPerHost count every call to one host together.
        val existingCall = findExistingCall(call.host())
        if (existingCall != null) call.copyCallCount(existingCall)
      }
    }
    // Runs outside the lock, as promoteAndExecute requires.
    promoteAndExecute()
  }

  private fun findExistingCall(host: String): AsyncCall2? {
    for (existingCall in runningAsyncCalls) {
      if (existingCall.host() == host) return existingCall
    }
    for (existingCall in readyAsyncCalls) {
      if (existingCall.host() == host) return existingCall
    }
    return null
  }

  /** Cancel all calls currently enqueued or executing. Includes calls executed both sync and async. */
  fun cancelAll() {
    synchronized(this) {
      for (call in readyAsyncCalls) {
        call.call.cancel()
      }

      for (call in runningAsyncCalls) {
        call.call.cancel()
      }

      for (call in runningSyncCalls) {
        call.cancel()
      }
    }
  }

  /**
   * Promotes eligible calls from [readyAsyncCalls] to [runningAsyncCalls] and runs them on the
   * executor service. Must not be called while holding the dispatcher's lock.
   *
   * @return true if the dispatcher is currently running calls.
   */
  private fun promoteAndExecute(): Boolean {
    // Holding the lock here would submit calls to the executor while the dispatcher is locked.
    if (ByteUtil.assertionsEnabled && Thread.holdsLock(this)) {
      throw AssertionError(
          StringBuilder(StringTable.decodeString(2773)).append(Thread.currentThread().name)
              .append(StringTable.decodeString(2774)).append(this).toString()
      )
    }

    val executableCalls = mutableListOf<AsyncCall2>()
    var isRunning: Boolean
    synchronized(this) {
      val i = readyAsyncCalls.iterator()
      while (i.hasNext()) {
        val asyncCall = i.next()

        // The global cap ends the scan, but the host cap only skips that call. For example, with 5
        // calls running for host A, a queued A call waits while a B call behind it still starts.
        if (runningAsyncCalls.size >= this.maxRequests) break // Max capacity.
        if (asyncCall.callsPerHost().get() >= this.maxRequestsPerHost) continue // Host max capacity.

        i.remove()
        // Incremented under the lock so two promotions cannot both pass the host check.
        asyncCall.callsPerHost().incrementAndGet()
        executableCalls.add(asyncCall)
        runningAsyncCalls.add(asyncCall)
      }
      isRunning = runningCallsCount() > 0
    }

    // Submission happens after the lock is released.
    for (i in executableCalls.indices) {
      val asyncCall = executableCalls[i]
      asyncCall.executeOn(executorService)
    }

    return isRunning
  }

  /** Registers a synchronous call as running. */
  @Synchronized
  internal fun executed(call: HttpCall) {
    runningSyncCalls.add(call)
  }

  /** Signals completion of an asynchronous call. */
  internal fun finishedAsync(call: AsyncCall2) {
    // Decremented before finish so the freed host slot counts in the next promotion.
    call.callsPerHost().decrementAndGet()
    finish(runningAsyncCalls, call)
  }

  /** Signals completion of a synchronous call. */
  internal fun finishedSync(call: HttpCall) = finish(runningSyncCalls, call)

  private fun <T> finish(calls: Deque<T>, call: T) {
    val idleCallback: Runnable?
    synchronized(this) {
      // Finishing a call twice, or one never registered, throws.
      if (!calls.remove(call)) throw AssertionError(StringTable.decodeString(2772))
      // Read under the lock but run outside it.
      idleCallback = this.idleCallback
    }

    val isRunning = promoteAndExecute()

    // Fires only when no sync or async call is left after promotion.
    if (!isRunning && idleCallback != null) {
      idleCallback.run()
    }
  }

  /** Returns a snapshot of the calls currently awaiting execution. */
  @Synchronized
  fun queuedCalls(): List<Call> {
    // Mapped into a new list, so later queue changes do not show in it.
    return Collections.unmodifiableList(readyAsyncCalls.map { it.call })
  }

  /** Returns a snapshot of the calls currently being executed. */
  @Synchronized
  fun runningCalls(): List<Call> {
    // Sync calls come first, then async calls in run order.
    return Collections.unmodifiableList(runningSyncCalls + runningAsyncCalls.map { it.call })
  }

  @Synchronized
  fun queuedCallsCount(): Int = readyAsyncCalls.size

  @Synchronized
  fun runningCallsCount(): Int = runningAsyncCalls.size + runningSyncCalls.size

  @JvmName("-deprecated_executorService")
  @Deprecated(
      message = "moved to val",
      replaceWith = ReplaceWith(
          expression = "executorService"
      ),
      level = DeprecationLevel.ERROR
  )
  fun executorService(): ExecutorService = executorService
}
