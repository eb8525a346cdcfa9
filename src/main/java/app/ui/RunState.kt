/*
 * Groups three run-state names as compile-time string constants.
 */
package app.ui

internal object RunState {
    const val SUSPENDED = "SUSPENDED"
    const val RUNNING = "RUNNING"
    const val CREATED = "CREATED"
}
