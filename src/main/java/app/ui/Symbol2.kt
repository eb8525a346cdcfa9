package app.ui

/**
 * The constructor is internal, so no code outside this module can wrap a string directly.
 */
@JvmInline
value class Symbol2 internal constructor(

    val value: String
) {

    override fun toString(): String =
        StringTable.decodeString(28755) + value + StringTable.decodeString(28756)

    companion object
}
