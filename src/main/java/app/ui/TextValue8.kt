package app.ui

/**
 * A null value is allowed, and equality compares the wrapped string.
 */
data class TextValue8(val value: String?) : UtilBase()
