package app.ui

class EnabledChecker(private val source: FeatureConfig) : Expandable {
    /**
     * The value is read from source on every call, so changes show up immediately.
     */
    override fun isExpanded(): Boolean = source.isEnabled()

    private companion object {
        init { StringTable.decodeString(EnabledChecker::class.java, 915) }
    }
}
