/*
 * FavoriteToggleState case holding one flag; toString places favorite between two string-table
 * entries.
 */
package app.ui

data class FavoriteFlag(val favorite: Boolean) : FavoriteToggleState() {
    override fun toString(): String {
        return StringTable.decodeString(3320) + favorite + StringTable.decodeString(3321)
    }
}
