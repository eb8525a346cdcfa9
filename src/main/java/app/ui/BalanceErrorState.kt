/*
 * Singleton UiEvent3 whose toString returns a StringTable-decoded string, not its name.
 */
package app.ui

data object BalanceErrorState : UiEvent3 {
    override fun toString(): String {
        return StringTable.decodeString(1090)
    }
}
