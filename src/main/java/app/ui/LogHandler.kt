/*
 * Forwards each java.util.logging record to LogBridge with its logger name, mapped level, message
 * and throwable, so flush and close have nothing to do.
 */
package app.ui

import java.util.logging.Handler
import java.util.logging.LogRecord

object LogHandler : Handler() {
    override fun publish(record: LogRecord) {
        LogBridge.log(
            tag = record.loggerName,
            level = LevelMapper.levelOf(record),
            message = record.message,
            t = record.thrown
        )
    }

    override fun flush() {}

    override fun close() {}
}
