package app.ui

/**
 * The filters of the home crypto showcase; [toDisplayType] gives the display each one asks the API
 * for, and [values] lists them in the filter sheet's order.
 */
enum class TitleOption {
    empty, primary, secondary, tertiary;

    companion object {
        val values: List<TitleOption> get() = entries
    }
}
