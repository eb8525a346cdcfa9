/*
 * Reports ready whenever the config's feature flag is enabled, and checks it again on every read.
 */
package app.ui

internal class FeatureGate3(
    private val config: FeatureConfig,
) : ReadyCheck2 {
    override val isReady: Boolean get() {
        return config.isFeatureEnabled()
    }

    companion object {
        init {
            decodeString(FeatureGate3::class.java, 1654)
        }
    }
}
