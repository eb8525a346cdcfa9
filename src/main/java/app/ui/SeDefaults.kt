/*
 * Wraps the add and remove favorite-label calls of AssetLabelApi so callers may leave out the
 * label value, each call taking its own default string.
 */
package app.ui

object SeDefaults {
  suspend fun requestWithDefault(
    se: AssetLabelApi,
    userId: String,
    symbol: String,
    labelName: String,
    labelValue: String = HiddenStrings.decodeString(40218),
  ) = se.addFavoriteLabel(userId, symbol, labelName, labelValue)

  suspend fun submitWithDefault(
    se: AssetLabelApi,
    userId: String,
    symbol: String,
    labelName: String,
    labelValue: String = HiddenStrings.decodeString(40220),
  ) = se.removeFavoriteLabel(userId, symbol, labelName, labelValue)
}
