/*
 * A PortfolioLoadEvent carrying one isSwipe flag, compared by value in equals.
 */
package app.ui

data class SwipeState(
    val isSwipe: Boolean,
) : PortfolioLoadEvent()
