package app.ui

/** Navigation events of the alert form ([PriceAlertViewModel2] to [BalanceFragment]): info link, back, price too high or too low. */
interface PriceAlertNavigation
