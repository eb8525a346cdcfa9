package app.ui

fun toModels(list: List<FinancialInstitution>): List<AccountInfo3> {
    return list.map { toModel(it) }
}

fun toModel(lc: FinancialInstitution): AccountInfo3 {
    // Every null field falls back to the same acQ.a(2218) value, so no output field is null.
    return AccountInfo3(
        id = lc.id ?: acQ.a(2218),
        code = lc.code ?: acQ.a(2218),
        name = lc.shortName ?: acQ.a(2218),
        institutionIdentifier = lc.institutionIdentifier ?: acQ.a(2218),
    )
}
