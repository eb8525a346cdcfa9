package app.ui

/**
 * Every field has a default, so HomeScreenState() is an empty, disabled state.
 */
data class HomeScreenState(
    val config: UserInfo3 = UserInfo3(),
    val items: List<StringKey> = emptyList(),
    val enabled: Boolean = false
) : BalanceMarker
