package app.ui

/** The Y axis, left or right, that a chart data set is drawn against. */
enum class AxisDependency {
    LEFT,
    RIGHT,
}
