package app.ui

/**
 * Every field has a default, so ScreenState2() is an empty, disabled state.
 */
data class ScreenState2(
    val config: UserInfo3 = UserInfo3(),
    val items: List<StringKey> = emptyList(),
    val enabled: Boolean = false
) : BalanceMarker
