package app.ui

/** A task that runs [block] once; [daemon] tells whether a shutdown may cancel it. */
class DaemonBlockTask(name: String, daemon: Boolean, private val block: () -> Unit) : Job(name, daemon) {
    override val timeoutMillis: Long
        get() {
            block()
            return -1L
        }
}
