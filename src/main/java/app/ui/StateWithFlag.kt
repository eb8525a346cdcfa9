package app.ui

/**
 * Not a data class, so two instances are equal only if they are the same object.
 */
internal class StateWithFlag(public val state: Localizer, public val enabled: Boolean)
