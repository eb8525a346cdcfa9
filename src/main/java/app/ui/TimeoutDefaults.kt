/*
 * Exposes TimeoutConfig's short and long timeouts, reading them again on each access.
 */
package app.ui

object TimeoutDefaults {
    val shortTimeout: Int
        get() = TimeoutConfig.shortTimeout()

    val longTimeout: Int
        get() = TimeoutConfig.longTimeout()
}
