/*
 * Carries a checkbox's checked flag as an AccountScreenEvent, and gets value equality from being a
 * data class.
 */
package app.ui

data class CheckedState(
    val isChecked: Boolean
) : AccountScreenEvent()
