package app.ui

class EnabledChecker(private val source: FeatureConfig) : Expandable {
    /**
     * The value is read from source on every access, so changes show up immediately.
     */
    override val isExpanded: Boolean get() = source.isEnabled()

    private companion object {
        init { StringTable.decodeString(EnabledChecker::class.java, 915) }
    }
}
