package app.ui

import java.util.logging.Logger

/**
 * Hands out the logger that the HTTP/2 frame reader writes its frame log to.
 */
object LogSource {
    private val logger: Logger = Logger.getLogger(LogSource::class.java.name)

    fun getLogger(): Logger = logger
}
