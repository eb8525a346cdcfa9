package app.ui

/** The results the trade panel view model (TradePanelViewModel) posts to its resultEvent. */
sealed class TradeState

/** The balance to spend is zero: the panel shows its no-balance sheet. */
object EmptyState39 : TradeState()

/** The typed amount is empty or unreadable: the panel clears its input error. */
object ResetInputState : TradeState()

/** A help or terms page the panel opens in the browser. */
data class ExternalLinkEvent(val url: String) : TradeState()

/**
 * The order needs the asset's custom terms first: the panel opens the terms screen with
 * TermConfig(termsKey = category, termsType, termsUrl = asset id).
 */
data class TermsLaunchRequest(val termsKey: String, val termsType: ActivityType, val termsUrl: String) : TradeState()
