package app.ui

/**
 * Step of the card settings flow after requestEmbed: None before or while it runs, Nickname once
 * the embed succeeded, VerifyCarrier when it failed.
 */
sealed class CardSettingsErrorState {
    data object None : CardSettingsErrorState()
    data object Nickname : CardSettingsErrorState()
    data object VerifyCarrier : CardSettingsErrorState()
}

/**
 * Outcome of submitValue on the card settings screen.
 */
sealed class CardSettingsResultState {
    data object Idle : CardSettingsResultState()
    data object Loading : CardSettingsResultState()
    data object Saved : CardSettingsResultState()
    data object Failed : CardSettingsResultState()
}
