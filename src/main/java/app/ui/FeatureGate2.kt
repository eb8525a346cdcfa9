/*
 * True only when the store contains the value and is active; && skips isActive otherwise.
 */
package app.ui

internal class FeatureGate2(private val repository: SessionStore) {

    fun isEnabledFor(value: String): Boolean {
        return repository.contains(value)
                && repository.isActive()
    }
}
