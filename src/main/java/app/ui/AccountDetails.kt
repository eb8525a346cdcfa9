package app.ui

/** The receiving account of a Pix transfer receipt. */
data class AccountDetails(
    val holderName: String = "",
    val documentNumber: String = "",
    val transferKey: String = "",
    val bankName: String = "",
)
