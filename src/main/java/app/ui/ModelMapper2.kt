package app.ui

fun toModels(list: List<AssetInfo2>): List<AccountInfo3> {
    return list.map { toModel(it) }
}

fun toModel(lc: AssetInfo2): AccountInfo3 {
    // Every null field falls back to the same HiddenStrings.decodeString(2218) value, so no output field is null.
    return AccountInfo3(
        id = lc.id ?: HiddenStrings.decodeString(2218),
        code = lc.code ?: HiddenStrings.decodeString(2218),
        name = lc.shortName ?: HiddenStrings.decodeString(2218),
        institutionIdentifier = lc.institutionIdentifier ?: HiddenStrings.decodeString(2218),
    )
}
