package app.ui

/**
 * The other trading-experience tag beside [FallbackType2]; its mode string comes from StringTable at initialization
 * (the entry next to FallbackType2's).
 */
object FallbackType1 : TypeTag(
    type = StringTable.decodeString(0xa44e),
)
