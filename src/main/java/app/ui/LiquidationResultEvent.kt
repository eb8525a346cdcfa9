package app.ui

/** What the liquidation result screen ([LiquidationActivity]) does next: show the help page or close. */
abstract class LiquidationResultEvent
