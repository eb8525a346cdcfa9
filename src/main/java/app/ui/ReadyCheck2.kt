/*
 * Exposes a single read-only flag that tells whether the implementer is ready.
 */
package app.ui

interface ReadyCheck2 {
    val isReady: Boolean
}
