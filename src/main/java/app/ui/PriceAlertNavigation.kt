package app.ui

/** Navigation events of the alert form ([PriceAlertFormViewModel] to [BalanceFragment]): info link, back, price too high or too low. */
interface PriceAlertNavigation
