package app.ui

/** What the price alert result screen does next (PriceAlertResultViewModel's result): open a url (UrlState) or close (DismissState). */
sealed class PriceAlertResultCommand
