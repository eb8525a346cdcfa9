package app.ui

/**
 * idType repeats each constant's name; the empty companion is a target for extension members.
 */
enum class AccountIdType(val idType: String, val nameType: Int) {
    CACC(idType = "CACC", nameType = StringIds.accountTypeCurrent),
    SVGS(idType = "SVGS", nameType = StringIds.accountTypeSavings),
    SLRY(idType = "SLRY", nameType = StringIds.accountTypeSalary),
    TRAN(idType = "TRAN", nameType = StringIds.accountTypeTransactional),

    ;

    companion object
}

/** The type whose idType is [value]; throws NoSuchElementException for an unknown or missing one. */
fun AccountIdType.Companion.fromValue(value: String?): AccountIdType = AccountIdType.entries.first { it.idType == value }
