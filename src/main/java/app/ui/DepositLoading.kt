/*
 * Singleton AssetInfo built once from a StringTable string.
 */
package app.ui

internal object DepositLoading : AssetInfo(StringTable.decodeString(25952))
