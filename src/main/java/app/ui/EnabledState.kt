/*
 * Account screen event carrying a single enabled flag, compared by value.
 */
package app.ui

data class EnabledState(
    val isEnabled: Boolean
) : AccountScreenEvent()
