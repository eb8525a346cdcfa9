package app.ui

internal class FeatureGate3(
    private val config: FeatureConfig,
) : ReadyCheck2 {
    override fun isReady(): Boolean {
        return config.isFeatureEnabled()
    }

    companion object {
        /**
         * Runs once, when FeatureGate3 is first initialized, before any instance exists.
         */
        init {
            preloadStrings(FeatureGate3::class.java, 1654)
        }
    }
}
