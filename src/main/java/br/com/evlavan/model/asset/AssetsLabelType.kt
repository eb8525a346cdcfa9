/*
 * Defines a closed set of singleton label types, each holding a display label fetched by number
 * through decodeString, and maps raw string keys onto them. getValue compares its input with
 * decoded keys one branch at a time and returns the first matching singleton. Several keys can
 * lead to one type, and a null or unknown key gives All.
 */
package br.com.evlavan.model.asset

import app.ui.StringTable.decodeString

sealed class AssetsLabelType(val label: String) {
    object All : AssetsLabelType(decodeString(36301))
    object News : AssetsLabelType(decodeString(9499))
    object Search : AssetsLabelType(decodeString(5370))
    object AutomatedPortfolio : AssetsLabelType(decodeString(40829))
    object Crypto : AssetsLabelType(decodeString(22365))
    object Rvd : AssetsLabelType(decodeString(20751))
    object FixedIncome : AssetsLabelType(decodeString(8608))
    object MostValued : AssetsLabelType(decodeString(29700))
    object ValueHigh : AssetsLabelType(decodeString(19029))
    object LowerValued : AssetsLabelType(decodeString(39794))
    object ValueLow : AssetsLabelType(decodeString(29094))
    object Favorites : AssetsLabelType(decodeString(12446))

    companion object {
        fun getValue(value: String?) : AssetsLabelType {
            return when (value) {
                decodeString(16016) -> Crypto
                decodeString(16010) -> Rvd
                decodeString(16011), decodeString(16009) -> News
                decodeString(16015), decodeString(16006), decodeString(16005) -> FixedIncome
                decodeString(16004) -> AutomatedPortfolio
                decodeString(16017), decodeString(16008) -> MostValued
                decodeString(16007) -> LowerValued
                decodeString(16003) -> ValueHigh
                decodeString(16013) -> ValueLow
                decodeString(16014) -> Search
                decodeString(16018) -> Favorites
                // An explicit key and the else branch both give All, so getValue(null) returns All
                // and does not throw.
                decodeString(16012) -> All
                else -> All
            }
        }
    }
}
