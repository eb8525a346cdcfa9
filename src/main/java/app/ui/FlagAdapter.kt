/*
 * Exposes a FeatureConfig's isEnabledK2 as Toggleable.isEnabled, rereading it on every access.
 */
package app.ui

class FlagAdapter(private val flag: FeatureConfig) : Toggleable {
    companion object {
        init {
            decodeString(FlagAdapter::class.java, 1347)
        }
    }

    override val isEnabled: Boolean get() = flag.isEnabledK2
}
