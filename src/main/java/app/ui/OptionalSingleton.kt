package app.ui

/**
 * Singleton subclass of EventBase that adds only the compile-time constant DEFAULT_VALUE.
 */
object OptionalSingleton : EventBase() {
    const val DEFAULT_VALUE = 0
}
