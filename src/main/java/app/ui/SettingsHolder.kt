/*
 * Delegates getConfig to BouncyCastleProviderHolder.selector(); the private constructor blocks
 * outside construction.
 */
package app.ui

class SettingsHolder private constructor() {
    fun getConfig(): SslSocketSelector = BouncyCastleProviderHolder.selector()
}
