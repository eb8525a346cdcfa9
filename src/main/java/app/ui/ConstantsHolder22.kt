package app.ui

object ConstantsHolder22 {
    /**
     * Private and always null; nothing outside this object can read it.
     */
    private val DEFAULT_TAG: String? = null
}
