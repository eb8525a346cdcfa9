/*
 * Holds two deprecated functions that do nothing and return Unit.
 */
package app.ui

// Deprecated no-op functions.
object LegacyViewModelStore {
    @Deprecated("Replaced by ViewModelStoreOwner")
    fun legacyOwnerA() = Unit

    @Deprecated("Replaced by ViewModelStoreOwner")
    fun legacyOwnerB() = Unit
}
