/*
 * Groups two private false flags and a zero default count.
 */
package app.ui

object FixedIncomeConstants {
    private const val IS_VISIBLE: Boolean = false
    private const val IS_ENABLED: Boolean = false
    private const val DEFAULT_COUNT: Int = 0
}
