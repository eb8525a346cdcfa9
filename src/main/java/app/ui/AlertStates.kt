package app.ui

/** Events of the price-alert list ([PriceAlertViewModel]): an alert picked (to confirm its deletion), or deleted. */
enum class AlertStates {
    SELECTED,
    SUCCESS,
}
