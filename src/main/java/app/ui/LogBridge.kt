package app.ui

import android.util.Log
import java.util.concurrent.CopyOnWriteArraySet
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.min

/**
 * Central logger that bridges Java [Logger] to Android [Log].
 *
 * Maps internal class names to logcat-safe tag aliases, filters messages
 * through [Log.isLoggable], and attaches a [LogHandler] to all registered loggers.
 */
object LogBridge {

    private val DEFAULT_LEVEL = Level.WARNING

    /**
     * toMap() keeps insertion order, so installLoggers attaches loggers in this order. The package
     * entry is skipped when HttpClient's class has no package.
     */
    private val tagAliases: Map<String, String> = LinkedHashMap<String, String>().apply {
        val packageName = HttpClient::class.java.`package`?.name
        if (packageName != null) {
            put(packageName, EncodedStrings.get(11134))
        }
        put(HttpClient::class.java.name, EncodedStrings.get(11136))
        put(FrameLogFormatter::class.java.name, EncodedStrings.get(11138))
        put(TaskQueue::class.java.name, EncodedStrings.get(11140))
        put(EncodedStrings.get(11141), EncodedStrings.get(11142))
    }.toMap()

    /** Tracks loggers already configured to skip duplicate setup. */
    private val configuredLoggers = CopyOnWriteArraySet<Logger>()

    fun log(tag: String, level: Int, message: String, t: Throwable?) {
        val resolvedTag = resolveTag(tag)
        if (!Log.isLoggable(resolvedTag, level)) return

        // Each line is printed separately and split into chunks of at most 4000 chars. A 9000-char
        // line prints as 4000, 4000 and 1000. offset++ skips the newline itself, and an empty
        // message prints nothing.
        val fullMessage = message + (t?.let { "\n${Log.getStackTraceString(t)}" } ?: "")
        // Split on newlines and into chunks of at most 4000 chars
        val maxLen = 4000
        var offset = 0
        while (offset < fullMessage.length) {
            var newline = fullMessage.indexOf('\n', offset)
            if (newline == -1) newline = fullMessage.length
            do {
                val end = min(newline, offset + maxLen)
                Log.println(level, resolvedTag, fullMessage.substring(offset, end))
                offset = end
            } while (offset < newline)
            offset++
        }
    }

    /**
     * Unknown tags are cut to 23 chars, the logcat tag length limit.
     */
    private fun resolveTag(tag: String): String =
        tagAliases[tag] ?: tag.take(23)

    /** Installs log handlers on all known Java loggers. */
    fun installLoggers() {
        tagAliases.entries.forEach { (loggerName, tag) ->
            attachLogger(loggerName, tag)
        }
    }

    private fun attachLogger(loggerName: String, tag: String) {
        val logger = Logger.getLogger(loggerName)
        // add() returns false for a logger already set up, so calling installLoggers again adds no
        // second handler.
        if (!configuredLoggers.add(logger)) return // already configured
        // Records go only to LogHandler, not also to the parent handlers.
        logger.useParentHandlers = false
        // The level is read from logcat's loggable setting once, when the logger is attached.
        logger.level = when {
            Log.isLoggable(tag, Log.DEBUG) -> Level.FINE
            Log.isLoggable(tag, Log.INFO) -> Level.INFO
            else -> DEFAULT_LEVEL
        }
        logger.addHandler(LogHandler)
    }
}
