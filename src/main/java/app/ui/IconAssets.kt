/*
 * Holds optional PNG and SVG values, and toString writes a null one as the text null.
 */
package app.ui

data class IconAssets(
    val png: String?,
    val svg: String?
) {
    override fun toString(): String {
        return StringTable.readText(827) + png + StringTable.readText(828) + svg + StringTable.readText(829)
    }
}
