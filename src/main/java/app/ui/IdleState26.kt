package app.ui

/**
 * Single shared instance, so comparisons can rely on identity.
 */
object IdleState26 : UtilBase()
