package app.ui

import androidx.compose.runtime.Composable

/**
 * The filters of the home crypto showcase; [toDisplayType] gives the display each one asks the API
 * for, and [values] lists them in the filter sheet's order.
 */
enum class TitleOption {
    empty, primary, secondary, tertiary;

    /** The filter's label, as FilterOption gives it; empty has none. */
    @Composable
    fun resolveText(): String = when (this) {
        primary -> FilterOption.getPrimary().resolveText()
        secondary -> FilterOption.getSecondary().resolveText()
        tertiary -> FilterOption.getTertiary().resolveText()
        empty -> ""
    }

    companion object {
        val values: List<TitleOption> get() = entries
    }
}
