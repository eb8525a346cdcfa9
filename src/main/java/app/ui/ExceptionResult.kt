package app.ui

/**
 * A class that represents an exception result containing an [Exception].
 *
 * @property exception The exception that occurred during execution.
 */
internal class ExceptionResult(public val exception: Exception) : NotificationBase() {
    private companion object {
        /**
         * Runs once, when the companion is first initialized, before any of its members are used.
         */
        init {
            StringDecoder.initClass(ExceptionResult::class.java, 1330)
        }
    }
}
