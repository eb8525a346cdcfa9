package app.ui

/**
 * The route name is read from the string table when this object loads.
 */
object KycConfirmation : NamedRoute(StringTable.decodeString(30524)) {
    const val DEFAULT_INDEX: Int = 0
}
