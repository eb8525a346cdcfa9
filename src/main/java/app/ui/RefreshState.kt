/*
 * Data class carrying a refresh flag; toString surrounds the flag with two decoded strings.
 */
package app.ui

data class RefreshState(val refresh: Boolean) : RefreshBase() {

    public override fun toString(): String = StringTable.decodeString(
        23346
    ) + refresh + StringTable.decodeString(
        23347
    )
}
