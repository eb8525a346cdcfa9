package app.ui

/**
 * Builds a [Caption] from two resolved values.
 */
class AccountPairBuilder(
    private val service: MarketingTracker
) {
    companion object {
        const val DEFAULT_KEY = 0

        init {
            StringTable.register(AccountPairBuilder::class.java, 16)
        }
    }

    /**
     * The key becomes the title and the value the description, each resolved under its own
     * table string.
     */
    fun build(key: String, value: String): Caption =
        Caption(
            title = service.resolve(StringTable.getString(28), key),
            description = service.resolve(StringTable.getString(29), value)
        )
}
