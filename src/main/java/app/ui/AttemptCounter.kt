/*
 * Keeps a login-style attempt count in a `PreferenceStore`. A missing stored value reads as 1, and
 * the limit counts as exceeded only once the value passes 3.
 */
package app.ui

class AttemptCounter(private val store: PreferenceStore) : LocalStore {

    override val attempts: Int
        get() = store.getInt(StringTable.get(41333), 1)

    override val hasExceededLimit: Boolean
        get() = attempts > 3

    override fun incrementAttempts() {
        // Stores one more than the value `attempts` reads now.
        store.putInt(StringTable.get(41334), attempts + 1)
    }

    companion object
}
