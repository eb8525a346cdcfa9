package app.ui

/** Gives the thread that an event loop runs on. */
abstract class ThreadBase {
    abstract fun getThread(): Thread
}
