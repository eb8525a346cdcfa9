package app.ui

/** The fragment transitions [SheetTransitions] takes by default: forward slides in from the right, back slides out to the right. */
object TransitionDefaults {
    val animEnter: Int = R.anim.slide_in_right
    val animExit: Int = R.anim.slide_out_left
    val popEnter: Int = R.anim.slide_in_left
    val popExit: Int = R.anim.slide_out_right
    val slideInBottom: Int = R.anim.slide_in_bottom
    val slideOutBottom: Int = R.anim.slide_out_bottom
    val slideInTop: Int = R.anim.slide_in_top
    val slideOutTop: Int = R.anim.slide_out_top
}
