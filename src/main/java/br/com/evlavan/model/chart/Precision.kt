/*
 * Chart precision steps, each carrying a short text code and a window number derived per constant.
 */
package br.com.evlavan.model.chart

enum class Precision(val value: String) {

    FIFTEEN_MINUTES("15m"),
    THIRTY_MINUTES("30m"),
    ONE_HOUR("1h"),
    TWELVE_HOURS("12h"),
    ONE_DAY("1d"),
    THREE_DAYS("3d"),
    ONE_WEEK("1w"),
    TWO_WEEKS("2w");

    /**
     * The when covers every constant, so it needs no else and a new constant must get a branch;
     * for example, TWELVE_HOURS yields 80 while ONE_DAY yields 40.
     */
    val precisionTimeWindow: Int
        get() {
            return when (this) {
                FIFTEEN_MINUTES,
                THIRTY_MINUTES -> 1
                ONE_HOUR -> 2
                TWELVE_HOURS -> 80
                ONE_DAY, THREE_DAYS -> 40
                ONE_WEEK -> 280
                TWO_WEEKS -> 560
            }
        }
}
