package app.ui

fun toModels(list: List<FinancialInstitution>): List<AccountInfo3> {
    return list.map { toModel(it) }
}

fun toModel(lc: FinancialInstitution): AccountInfo3 {
    // Every null field falls back to the same HiddenStrings.decodeString(2218) value, so no output field is null.
    return AccountInfo3(
        id = lc.id ?: HiddenStrings.decodeString(2218),
        code = lc.code ?: HiddenStrings.decodeString(2218),
        name = lc.shortName ?: HiddenStrings.decodeString(2218),
        institutionIdentifier = lc.institutionIdentifier ?: HiddenStrings.decodeString(2218),
    )
}
