package app.ui

/**
 * Every field has a default, so HomeScreenState() is an empty, disabled state.
 */
data class HomeScreenState(
    val config: HomeUserInfo = HomeUserInfo(),
    val items: List<StringKey> = emptyList(),
    val enabled: Boolean = false
) : BalanceMarker
