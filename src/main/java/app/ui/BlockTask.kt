package app.ui

/** A task that runs [block] each time; [block] returns the delay before it runs again, or -1. */
class BlockTask(name: String, private val block: () -> Long) : Job(name) {
    override val timeoutMillis: Long
        get() = block()
}
