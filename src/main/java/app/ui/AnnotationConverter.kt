/*
 * Turns a key-list response into a registration model, and each item into display fields by
 * looking up its type and status through ContactType and BadgeStatus. Any missing field falls back
 * to one shared decoded string.
 */
package app.ui

/**
 * Maps [ItemListResponse] into [KeyRegistration].
 */
fun convertResult(listCpfPix: ItemListResponse): KeyRegistration {
    // A null canRegisterKey counts as not allowed.
    val canRegisterMore = listCpfPix.canRegisterKey ?: false
    val cpfPixList = listCpfPix.items?.map { convertItem(it) } ?: emptyList()
    // True only when some item's typeId equals ContactType.CPF.nameValue; null or empty items give
    // false.
    val creationVerificationNeeded = listCpfPix.items?.any {
        it.typeId == ContactType.CPF.nameValue
    } ?: false

    return KeyRegistration(
        canRegisterKey = canRegisterMore,
        keys = cpfPixList,
        hasCpf = creationVerificationNeeded
    )
}

/**
 * Maps [TypedStatusValue] into [TextSpanConfig].
 */
fun convertItem(item: TypedStatusValue): TextSpanConfig {
    // Computed once and reused for every null field, so a missing typeId or status is also looked
    // up as this same value.
    val fallback = StringTable.decodeString(31917)
    return TextSpanConfig(
        start = ContactType.fromValue(item.typeId ?: fallback).label,
        end = BadgeStatus.fromValue(item.status?.value ?: fallback).label,
        title = item.status?.value ?: fallback,
        subtitle = ContactType.fromValue(item.typeId ?: fallback).nameValue,
        caption = item.value?.formatted ?: fallback,
        style = BadgeStatus.fromValue(item.status?.value ?: fallback).badgeAppearance
    )
}
