/*
 * Singleton marker usable both as an AdState and a DetailItem.
 */
package app.ui

data object Sentinel3 : AdState, DetailItem {
    override fun toString(): String = StringTable.decodeString(48639)
}
