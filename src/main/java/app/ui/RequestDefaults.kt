package app.ui

/**
 * Both values are decoded once, on first access to this object.
 */
object RequestDefaults {
    // Values used for the third argument of the two request calls when callers omit it
    val TYPE = StringTable.decodeString(45654)
    val USER_AGENT = StringTable.decodeString(45656)
}
