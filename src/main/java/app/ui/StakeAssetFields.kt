package app.ui

// The fields of a staking asset (TradeFilter), as its callers read them: AssetContentFactory keys the
// account balance by the symbol, passes the name as a String and the two enable flags as Booleans.

/** The asset's symbol, the key of the account's balance map. */
typealias CoinPair = String

/** The asset's display name. */
typealias Precision = String

/** Whether staking is active for the asset. */
typealias ActiveFlag = Boolean

/** Whether staking into the asset is enabled. */
typealias VisibleFlag = Boolean

/** Whether unstaking from the asset is enabled. */
typealias ExpandedFlag = Boolean
