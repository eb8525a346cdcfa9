package app.ui

/**
 * What the card overview screen shows while CardOverviewViewModel refreshes the cards.
 */
sealed class CardOverviewEvent {
    data object Loading : CardOverviewEvent()
    data object Empty : CardOverviewEvent()
    data object CardsLoaded : CardOverviewEvent()
    data object Error : CardOverviewEvent()
}
