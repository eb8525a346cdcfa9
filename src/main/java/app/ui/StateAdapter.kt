package app.ui

class StateAdapter(
    /**
     * [source] Initializing the class with a [FeatureConfig] instance.
     */
    private val source: FeatureConfig
): Visible {

    /**
     * Implementation of the [Visible] interface method.
     * Retrieves the visibility status from the underlying FeatureConfig object.
     */
    override fun isVisible(): Boolean {
        // Reads the flag on every call and caches nothing, so a changed config shows on the next
        // check.
        return source.isEnabledF
    }

    companion object {
        init {
            // Runs once, when StateAdapter is first initialized.
            EncodedStrings.registerClass(StateAdapter::class.java, 1773)
        }
    }
}
