package app.ui

/**
 * Maps [ItemListResponse] into [KeyRegistration].
 */
fun convertResult(listCpfPix: ItemListResponse): KeyRegistration {
    // A missing flag means no more items may be created.
    val canRegisterMore = listCpfPix.canCreateItem ?: false
    val cpfPixList = listCpfPix.items?.map { convertItem(it) } ?: emptyList()
    // Verification is needed when any item has the CPF type. Null items give false.
    val creationVerificationNeeded = listCpfPix.items?.any {
        it.typeId == ContactType.CPF.nameValue
    } ?: false

    // The third argument is passed by position after the named ones.
    return KeyRegistration(
        canRegisterMore = canRegisterMore,
        items = cpfPixList,
        creationVerificationNeeded
    )
}

/**
 * Maps [TypedStatusValue] into [TextSpanConfig].
 */
fun convertItem(item: TypedStatusValue): TextSpanConfig {
    // This one value replaces every missing field and is also the lookup key for type and status
    // when those are missing.
    val fallback = StringTable.decodeString(31917)
    return TextSpanConfig(
        typeDisplayName = ContactType.fromValue(item.typeId ?: fallback).label,
        statusDisplayName = BadgeStatus.fromValue(item.status?.value ?: fallback).label,
        statusValue = item.status?.value ?: fallback,
        typeId = ContactType.fromValue(item.typeId ?: fallback).nameValue,
        formattedValue = item.value?.formatted ?: fallback,
        badgeAppearance = BadgeStatus.fromValue(item.status?.value ?: fallback).badgeAppearance
    )
}
