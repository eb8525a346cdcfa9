/*
 * A coroutine exception handler that, on API 26 and 27 only, passes exceptions to the thread's
 * uncaught-exception pre-handler, which it finds once by reflection and then caches.
 */
package app.ui

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class ThreadExceptionHandler : AbstractCoroutineContextElement(ExceptionHandler), ExceptionHandler {
    @Volatile
    private var _preHandler: Any? = this // uninitialized marker

    private fun preHandler(): Method? {
        val cur = _preHandler
        if (cur !== this) return cur as Method? // already initialized
        val result = try {
            val getter = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            // Only a public static getter is kept, because it is invoked with a null receiver.
            if (Modifier.isPublic(getter.modifiers) && Modifier.isStatic(getter.modifiers))
                getter
            else
                null
        } catch (e: Throwable) {
            null
        }
        _preHandler = result
        return result
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only on API 26 and 27 is the platform pre-handler forwarded to
        if (Build.VERSION.SDK_INT in 26..27) {
            val preHandler: Thread.UncaughtExceptionHandler? =
                preHandler()?.invoke(null) as? Thread.UncaughtExceptionHandler
            preHandler?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
