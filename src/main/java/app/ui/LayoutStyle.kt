/*
 * Two layout choices, each paired with its own lowercase string value.
 */
package app.ui

enum class LayoutStyle(val value: String) {
    CLASSIC("classic"),
    SIMPLIFIED("simplified")
}
