package app.ui

/** Common parent of EmptyAddressState, LiquidationWrapper, matched with `is`. */
sealed class AddressState
