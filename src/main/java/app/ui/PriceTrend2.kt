/*
 * Lists three price trend states: rising, falling and unchanged.
 */
package app.ui

enum class PriceTrend2 {
    APPRECIATION,
    DEPRECIATION,
    INVARIABLE
}
