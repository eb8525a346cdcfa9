package app.ui

/**
 * Common interface for components that report whether they are currently available.
 */
interface Availability {
    fun isAvailable(): Boolean
}
