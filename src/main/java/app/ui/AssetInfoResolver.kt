/*
 * Maps a nullable key to an AssetInfo by comparing it with decoded table strings; null or
 * unmatched keys fall back to DepositLoading.
 */
package app.ui

class AssetInfoResolver internal constructor() {
    fun resolve(s: String?): AssetInfo {
        if (s != null) {
            when (s) {
                StringTable.decodeString(8770) -> return PlaceholderItem
                StringTable.decodeString(8769) -> return DepositLoading
                StringTable.decodeString(8768) -> return NetworkKindBeta
                StringTable.decodeString(8767) -> return NamedEmpty
                StringTable.decodeString(8766) -> return UnknownState3
            }
        }
        return DepositLoading
    }
}
