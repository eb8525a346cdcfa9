package app.ui

fun toModels(list: List<AssetInfo2>): List<FinancialInstitution> {
    return list.map { toModel(it) }
}

fun toModel(lc: AssetInfo2): FinancialInstitution {
    // Every null field falls back to the same acQ.a(2218) value, so no output field is null.
    return FinancialInstitution(
        id = lc.id ?: acQ.a(2218),
        code = lc.code ?: acQ.a(2218),
        shortName = lc.shortName ?: acQ.a(2218),
        institutionIdentifier = lc.institutionIdentifier ?: acQ.a(2218),
    )
}
