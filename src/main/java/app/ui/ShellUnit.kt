package app.ui

import android.util.Log

/** Logs an exception that a caller caught and chose not to rethrow. */
object ShellUnit {
    @JvmStatic
    fun printException(exception: Throwable) {
        Log.e(ShellUnit::class.java.simpleName, exception.message, exception)
    }
}
