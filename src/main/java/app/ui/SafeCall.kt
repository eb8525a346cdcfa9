package app.ui

/** Runs a block and gives its result, or null when it throws. */
object SafeCall {
    inline fun <T> execute(block: () -> T): T? = try {
        block()
    } catch (e: Exception) {
        null
    }
}
