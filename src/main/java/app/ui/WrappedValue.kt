package app.ui

/**
 * Dashboard navigation event that carries a FixedIncomeConfig; its text form embeds that config.
 */
internal data class WrappedValue(
    val value: FixedIncomeConfig,
) : DashboardNavigationEvent() {
    override fun toString(): String =
        StringTable.decodeString(30823) + value + StringTable.decodeString(30824)
}
