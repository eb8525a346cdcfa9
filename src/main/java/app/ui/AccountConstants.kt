package app.ui

class AccountConstants {
    companion object {
        private const val defaultCode = 0
        private val defaultLabel: String? = null

        // Registers this class with the encoded string table.
        init {
            // Runs once, the first time the companion object is initialized.
            EncodedStrings.load(AccountConstants::class.java, 1289)
        }
    }
}
