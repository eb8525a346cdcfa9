/*
 * Holds one marker object, exposed to Java callers as a static field.
 */
package app.ui

internal object SentinelValues {
    @JvmField val REMOVE_PREPARED: Any = Symbol("REMOVE_PREPARED")
}
