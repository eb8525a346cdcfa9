/*
 * Groups eight Int animation values for enter, exit, pop and top or bottom slide transitions, each
 * defaulting to the matching TransitionDefaults value so callers override only what differs.
 */
package app.ui

data class SheetTransitions(
    val animEnter: Int = TransitionDefaults.animEnter,
    val animExit: Int = TransitionDefaults.animExit,
    val popEnter: Int = TransitionDefaults.popEnter,
    val popExit: Int = TransitionDefaults.popExit,
    val slideInBottom: Int = TransitionDefaults.slideInBottom,
    val slideOutBottom: Int = TransitionDefaults.slideOutBottom,
    val slideInTop: Int = TransitionDefaults.slideInTop,
    val slideOutTop: Int = TransitionDefaults.slideOutTop
)
