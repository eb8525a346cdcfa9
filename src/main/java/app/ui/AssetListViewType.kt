/*
 * Lists the three row kinds an asset list can hold: asset, section or empty.
 */
package app.ui

enum class AssetListViewType {
    ASSET,
    SECTION,
    EMPTY
}
