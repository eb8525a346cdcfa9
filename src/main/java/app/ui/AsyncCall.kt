/*
 * Runs one queued call on an executor thread and reports its outcome to a callback. executeOn
 * hands the task to an ExecutorService. If the executor refuses it, the failure is reported at
 * once. Otherwise run() later fetches the response and routes it to onResponse or onFailure. Both
 * paths end with finishedAsync on the client's scheduler.
 */
package app.ui

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.internal.platform.Platform

class AsyncCall(
    val call: Cancelable,
    private val callback: ResponseCallback
) : Runnable {
    @Volatile
    var callCount = AtomicInteger(0)
        private set

    fun copyCallCount(other: AsyncCall) {
        this.callCount = other.callCount
    }

    val urlString: String
        get() = call.request().url().text()

    val dispatcher: HttpRequest
        get() = call.request()

    fun executeOn(service: ExecutorService) {
        val singleTask = call.client().scheduler()
        // This check runs only when assertions are enabled, and it throws if the current thread
        // holds the scheduler's monitor.
        if (ByteUtil.assertionsEnabled && Thread.holdsLock(singleTask)) {
            throw AssertionError(StringTable.decodeString(47325) + Thread.currentThread().name + StringTable.decodeString(47326) + singleTask)
        } else {
            // Once the executor has taken the task, run() releases it.
            var accepted = false
            try {
                service.execute(this)
                accepted = true
            } catch (e: RejectedExecutionException) {
                val ioException = InterruptedIOException(StringTable.decodeString(47327))
                ioException.initCause(e)
                call.recordFailure(ioException)
                callback.onFailure(call as HttpCall, ioException)
            } finally {
                // This branch runs whenever execute threw, whether by rejection or any other
                // exception. It releases the scheduler, because run() will never do so for this
                // task.
                if (!accepted) {
                    call.client().scheduler().finishedAsync(this)
                }
            }
        }
    }

    override fun run() {
        val callHost = call.displayUrl()
        val threadName = StringTable.decodeString(47329) + callHost
        val currentCall = call
        val currentThread = Thread.currentThread()
        val currentName = currentThread.name
        currentThread.name = threadName

        try {
            Cancelable.timeoutOf(currentCall).start()
            var success = false
            var exception: IOException? = null
            try {
                try {
                    // success is set before onResponse, so an exception thrown by the callback
                    // itself is not reported again as a failure.
                    val r = call.fetchResponse()
                    success = true
                    callback.onResponse(currentCall as HttpCall, r)
                } catch (e: IOException) {
                    exception = e
                } catch (throwable: Throwable) {
                    // A non-IO throwable cancels the call. The callback hears of it only if no
                    // response had arrived, and then the throwable is rethrown.
                    currentCall.cancel()
                    if (!success) {
                        val ioException = IOException(StringTable.decodeString(47330) + throwable)
                        ioException.addSuppressed(throwable)
                        callback.onFailure(currentCall as HttpCall, ioException)
                    }
                    throw throwable
                }

                if (exception != null) {
                    // An IOException after success can only come from onResponse, so it is logged
                    // at level 4 instead of causing a second callback.
                    if (success) {
                        Platform.Level2.current().log(StringTable.decodeString(47331) + Cancelable.describe(currentCall), 4, exception)
                    } else {
                        callback.onFailure(currentCall as HttpCall, exception)
                    }
                }
            } finally {
                call.client().scheduler().finishedAsync(this)
            }
        } finally {
            currentThread.name = currentName
        }
    }
}
