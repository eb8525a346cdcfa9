package app.ui

/**
 * One segment of a stacked bar, from its lower to its upper edge (BarEntry.getRanges()).
 */
class StackRange(@JvmField val from: Float, @JvmField val to: Float) {

    /** True when the value lies above the lower edge and at most at the upper one. */
    fun contains(value: Float): Boolean = value > from && value <= to
}
