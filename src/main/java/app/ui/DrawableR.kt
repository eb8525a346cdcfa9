package app.ui

/**
 * Arrows that show the direction of a price change.
 */
object DrawableR {
    @JvmField
    val icArrowUp: Int = R.drawable.ic_arrow_up

    @JvmField
    val icArrowDown: Int = R.drawable.ic_arrow_down
}
