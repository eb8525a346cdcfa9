/*
 * Gathers stateless helpers that delegate to the JVM, kotlin.reflect and Koin, so callers obtain
 * them through one object.
 */
package app.ui

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import org.koin.core.context.GlobalContext
import org.koin.core.context.KoinContext

internal object RuntimeUtils {
    // Frames are kept up to the first one whose class name contains the marker.
    fun formatStackTrace(e: Exception): String {
        // The same separator follows the exception text and joins the kept frames; when no class
        // name matches, every frame is printed.
        return "$e${HiddenStrings.decodeString(4198)}${e.stackTrace.takeWhile { !it.className.contains(HiddenStrings.decodeString(4201)) }.joinToString(separator = HiddenStrings.decodeString(4198))}"
    }

    fun getClassName2(runnable: KClass<*>): String = runnable.java.name

    fun randomId(): String = java.util.UUID.randomUUID().toString()

    fun lockMode(): LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED

    fun createLogger(logLevel: LogLevel3 = LogLevel3.INFO): LeveledLogger = ConsoleLogger(logLevel)

    fun defaultInstance(): KoinContext = GlobalContext

    inline fun <R> runSynchronized(lock: Any, block: () -> R): R = synchronized(lock, block)

    /**
     * ConcurrentHashMap rejects null keys and values, unlike HashMap.
     */
    fun <K, V> newConcurrentMap(): MutableMap<K, V> = ConcurrentHashMap()
}
