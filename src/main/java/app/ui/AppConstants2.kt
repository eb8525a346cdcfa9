package app.ui

object AppConstants2 {
    // Filled in by StringTable.loadStrings when the class is loaded.
    @JvmField
    val VALUE: String? = null

    /**
     * VALUE is declared null; read it only after this object has initialized.
     */
    init {
        StringTable.loadStrings(AppConstants2::class.java, 324)
    }
}
