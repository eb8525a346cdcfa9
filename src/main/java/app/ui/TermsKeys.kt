package app.ui

object TermsKeys {

    @JvmField
    val KEY_TERM_ID: String? = null

    @JvmField
    val KEY_TERM_TYPE: String? = null

    // The values are filled in by the string table when the class is initialised.
    init {
        StringTable.load(TermsKeys::class.java, 146)
    }
}
