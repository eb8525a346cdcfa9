package app.ui

/** Wrapper de um valor [Long]. */
@JvmInline
public value class Timestamp2(public val raw: Long) {
    public override fun toString(): String = StringTable.decodeString(386) + raw + StringTable.decodeString(387)

    /**
     * An empty companion lets extension functions be declared on Timestamp2.Companion.
     */
    public companion object
}
