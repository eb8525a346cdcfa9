package app.ui

/**
 * No callback takes arguments, so onError carries no cause.
 */
interface Listener2 {
    fun onStart()

    fun onStop()

    fun onError()
}
