/*
 * Three price directions: rising, falling, or unchanged, as the names state.
 */
package app.ui

enum class PriceTrend { APPRECIATION, DEPRECIATION, INVARIABLE }
