package app.ui

/**
 * Provides an [AlpnPlatform] instance when the platform supports it.
 */
class AuthSessionProvider private constructor() {

    /**
     * Checks whether [AlpnPlatform] is supported.
     */
    fun isAvailable(): Boolean = AlpnPlatform.isAlpnSupported()

    /**
     * Creates and returns an [AlpnPlatform] instance if the feature is [isAvailable].
     * @return An [AlpnPlatform] or `null` if not available.
     */
    fun createIfAvailable(): AlpnPlatform? {
        // Support is rechecked on each call, so callers must handle a null result.
        return if (isAvailable()) {
            AlpnPlatform()
        } else {
            null
        }
    }
}
