package app.ui

@JvmInline
value class Label3(val value: String) {
    /**
     * The wrapped value is placed between two fixed pieces of text.
     */
    override fun toString() = acQ.a(52574) + value + acQ.a(52575)

    companion object
}
