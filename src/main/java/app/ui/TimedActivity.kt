package app.ui

/** The user's two-factor setting: when it was set and whether it is active. */
data class TimedActivity(
    val at: Double?,
    val active: Boolean?,
)
