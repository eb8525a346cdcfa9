/*
 * Adapts a FeatureConfig to Enableable, reporting enabled exactly when its isEnabledS flag is set.
 */
package app.ui

class StatusAdapter(private val source: FeatureConfig) : Enableable {
    override fun isEnabled(): Boolean {
        return source.isEnabledS
    }

    companion object {

        init {
            StringTable.decodeString(StatusAdapter::class.java, 1665)
        }
    }
}
