package app.ui

/**
 * Session values; as a data class, equality compares all four fields.
 */
data class SessionInfo(
    val token: String,
    val userName: String,
    val deviceId: String,
    val settings: Settings2,
)
