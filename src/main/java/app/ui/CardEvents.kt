package app.ui

/*
 * The card screen's one-off events under the names the card code uses: WalletViewModel emits
 * CardEvent values, and Placeholder16 (no card account yet) is the one that navigates.
 */
typealias CardNavEvent = CardEvent
typealias CardNavigationEvent = Placeholder16

/** Sent when the user has no card account, so the card screen moves on to the request flow. */
object Placeholder16 : CardEvent()
