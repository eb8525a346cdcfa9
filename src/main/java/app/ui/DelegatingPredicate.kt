/*
 * Exposes a feature flag as visibility: isVisible calls state.isEnabled() on every read, so it
 * follows later changes instead of caching a value.
 */
package app.ui

/**
 * [Visibility] that follows whether [state] is enabled.
 */
class DelegatingPredicate(private val state: FeatureConfig) : Visibility {

    private val isEnabled: Boolean inline get() = state.isEnabled()

    override val isVisible: Boolean get() = isEnabled

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            StringTable.registerClass(DelegatingPredicate::class.java, 1270)
        }
    }

}
