package app.ui

/**
 * No callback takes arguments, so onError carries no cause.
 */
interface AddressSaveListener {
    fun onStart()

    fun onStop()

    fun onError()
}
