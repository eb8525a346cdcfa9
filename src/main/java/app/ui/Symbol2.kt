package app.ui

/**
 * The constructor is private, so no code outside this class can wrap a string directly.
 */
@JvmInline
value class Symbol2 private constructor(

    val value: String
) {

    override fun toString(): String =
        StringTable.decodeString(28755) + value + StringTable.decodeString(28756)

    companion object
}
