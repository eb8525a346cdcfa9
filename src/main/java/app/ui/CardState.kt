package app.ui

/**
 * The card block screen's state: IdleState2 while the card loads, ContentHolder2 once its details
 * are in.
 */
sealed interface CardState
