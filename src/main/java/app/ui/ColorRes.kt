/*
 * Holds the app's colour resource ids as named constants, one per resource, for code that reads
 * colours through this object. Each value is a compile-time constant copied into the code that
 * uses it. A changed id therefore only takes effect where that code is compiled again.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ColorRes {
    /**
     * Every right-hand side must name an existing colour resource, or this object does not
     * compile.
     */
    const val FOCUSED_BACKGROUND = app.ui.R.color.FOCUSED_BACKGROUND
    const val FOCUSED_STROKE = app.ui.R.color.FOCUSED_STROKE
    const val H = app.ui.R.color.H
    const val K = app.ui.R.color.K
    const val NEUTRAL = app.ui.R.color.NEUTRAL
    const val O = app.ui.R.color.O
    const val S = app.ui.R.color.S
    const val SELECTED_BACKGROUND = app.ui.R.color.SELECTED_BACKGROUND
    const val TAB_LINE_COLOR = app.ui.R.color.TAB_LINE_COLOR
    const val TAB_TEXT_ACTIVE = app.ui.R.color.TAB_TEXT_ACTIVE
    const val TAB_TEXT_INACTIVE = app.ui.R.color.TAB_TEXT_INACTIVE
    /**
     * Members run in character-code order. This puts every upper-case name before the lower-case
     * ones, and aD before accent, since D sorts before c.
     */
    const val aD = app.ui.R.color.aD
    const val accent = app.ui.R.color.accent
    const val actionText = app.ui.R.color.actionText
    const val activeColor = app.ui.R.color.activeColor
    const val activeText = app.ui.R.color.activeText
    const val av = app.ui.R.color.av
    const val blue = app.ui.R.color.blue
    /**
     * Snake-case and camel-case names stand side by side because each member copies its resource
     * name exactly.
     */
    const val button_text_blue = app.ui.R.color.button_text_blue
    const val button_text_orange = app.ui.R.color.button_text_orange
    const val creditAmount = app.ui.R.color.creditAmount
    const val debitAmount = app.ui.R.color.debitAmount
    const val defaultHintColor = app.ui.R.color.defaultHintColor
    const val depositLoadingBackground = app.ui.R.color.depositLoadingBackground
    const val dividerColor = app.ui.R.color.dividerColor
    const val editColor = app.ui.R.color.editColor
    const val enabledTint = app.ui.R.color.enabledTint
    const val errorColor = app.ui.R.color.errorColor
    const val fieldDisabled = app.ui.R.color.fieldDisabled
    const val fieldEdit = app.ui.R.color.fieldEdit
    const val fieldError = app.ui.R.color.fieldError
    const val fieldFilled = app.ui.R.color.fieldFilled
    const val fieldText = app.ui.R.color.fieldText
    const val filledColor = app.ui.R.color.filledColor
    const val gradientEnd = app.ui.R.color.gradientEnd
    const val green_1 = app.ui.R.color.green_1
    const val green_4 = app.ui.R.color.green_4
    const val highlight = app.ui.R.color.highlight
    /**
     * A name that is a prefix of another sorts first, as i does before inactiveColor.
     */
    const val i = app.ui.R.color.i
    const val inactiveColor = app.ui.R.color.inactiveColor
    const val inactiveText = app.ui.R.color.inactiveText
    const val inactiveTint = app.ui.R.color.inactiveTint
    const val linkColor = app.ui.R.color.linkColor
    const val namedEmptyColor = app.ui.R.color.namedEmptyColor
    const val networkKindColor = app.ui.R.color.networkKindColor
    const val neutralColor = app.ui.R.color.neutralColor
    const val notificationColor = app.ui.R.color.notificationColor
    const val overlayBackground = app.ui.R.color.overlayBackground
    const val placeholderColor = app.ui.R.color.placeholderColor
    const val ratesText = app.ui.R.color.ratesText
    const val red = app.ui.R.color.red
    const val red_0 = app.ui.R.color.red_0
    const val selectedItemBackground = app.ui.R.color.selectedItemBackground
    /**
     * The status colours sort by the character after status, so the digits 1 and 2 come before the
     * upper-case B of statusBackgroundDefault.
     */
    const val status1Background = app.ui.R.color.status1Background
    const val status1Text = app.ui.R.color.status1Text
    const val status2Background = app.ui.R.color.status2Background
    const val status2BackgroundMasked = app.ui.R.color.status2BackgroundMasked
    const val status2Text = app.ui.R.color.status2Text
    const val statusBackgroundDefault = app.ui.R.color.statusBackgroundDefault
    const val statusTextDefault = app.ui.R.color.statusTextDefault
    const val switchTrack = app.ui.R.color.switchTrack
    const val unknownStateBackground = app.ui.R.color.unknownStateBackground
    const val unselectedTabText = app.ui.R.color.unselectedTabText
    /**
     * A new colour keeps the table's order when it is inserted at its place by character code.
     */
    const val white = app.ui.R.color.white
}
