/*
 * Exposes TaskQueue's logger, read again on every access through the getter.
 */
package app.ui

import java.util.logging.Logger

object LoggerHolder {
    val logger: Logger
        get() = TaskQueue.logger
}
