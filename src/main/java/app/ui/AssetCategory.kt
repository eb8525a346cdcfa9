/*
 * Lists asset categories, each with a tab index; UNKNOWN uses -1.
 */
package app.ui

enum class AssetCategory (val tab: Int) {
    FAVORITES(0),
    CRYPTO(1),
    RFD(2),
    RVD(3),
    AUTOMATED_PORTFOLIO(4),
    UNKNOWN(-1)
}
