package app.ui

/**
 * The coroutine debug switches: debug mode follows the `kotlinx.coroutines.debug` property ("on"
 * or empty turns it on, "off" off), else whether assertions are enabled; stack-trace recovery
 * needs debug mode and can be turned off with `kotlinx.coroutines.stacktrace.recovery`.
 */
object DebugFlags2 {
    @JvmField
    val DEBUG: Boolean = when (System.getProperty("kotlinx.coroutines.debug")) {
        "on", "" -> true
        "off" -> false
        else -> DebugFlags2::class.java.desiredAssertionStatus()
    }

    @JvmField
    val RECOVER_STACK_TRACES: Boolean =
        DEBUG && System.getProperty("kotlinx.coroutines.stacktrace.recovery") != "false"
}
