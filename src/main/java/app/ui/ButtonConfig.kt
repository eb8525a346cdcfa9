/*
 * Holds a button's display state and click callbacks as an immutable data class, so changes are
 * made through copy.
 */
package app.ui

import androidx.compose.ui.graphics.Color

/**
 * The title, subtitle, hint and actionLabel fields all default to the same decoded string, the
 * colors and kind default to null, and both click handlers default to no-ops.
 */
data class ButtonConfig(
    val title: String = StringTable.decodeString(41614),
    val textColor: Color? = null,
    val subtitle: String = StringTable.decodeString(41614),
    val backgroundColor: Color? = null,
    val kind: OnboardingStep? = null,
    val size: Int = 0,
    val hint: String = StringTable.decodeString(41614),
    val expanded: Boolean = false,
    val loading: Boolean = false,
    val selected: Boolean = false,
    val dismissible: Boolean = false,
    val actionLabel: String = StringTable.decodeString(41614),
    val onPrimaryClick: () -> Unit = {},
    val onSecondaryClick: () -> Unit = {}
)
