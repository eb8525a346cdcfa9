package app.ui

object LabelHolder {
    private const val flag = 0

    /**
     * Declared before labels, so registration happens before the decode below.
     */
    init {
        // Registers this class with the string decoder.
        Decoder.register(LabelHolder::class.java, 1469)
    }

    val labels = arrayOf(
        Decoder.decode(40357)
    )
}
