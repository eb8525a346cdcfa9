package app.ui

/** A resource that reports whether it can be used and acts when asked. */
interface Resource2 {
    fun isAvailable(): Boolean

    fun onAction()
}
