package app.ui

/** The data of a Pix transfer kept between its steps; every field is optional. */
data class InstitutionRecord(
    val transactionDraftId: String? = null,
    var keyType: KeyType? = null,
    val entryMode: Any? = null,
    val idInstitutionRecord: String? = null,
    val bank: String? = null,
    val accountType: String? = null,
    var saveContact: Boolean? = null,
    var nameOrCompany: String? = null,
    val keyValue: String? = null,
    val amount: java.math.BigDecimal? = null,
    val bankCode: String? = null,
    val agency: String? = null,
    val accountNumber: String? = null,
    val accountDigit: String? = null,
    val ownerName: String? = null,
    val ownerDocument: String? = null,
)
