package app.ui

/**
 * In-app defaults of Firebase Remote Config. Every value the app reads carries its own fallback
 * where it is read (RemoteConfigImpl), so no key needs a default here.
 */
object RemoteDefaults {
    @JvmField
    val DEFAULTS: Map<String, Any> = emptyMap()
}
