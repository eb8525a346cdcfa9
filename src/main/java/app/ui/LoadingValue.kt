/*
 * Singleton DepositEvent whose toString returns a StringTable-decoded string, not its name.
 */
package app.ui

data object LoadingValue : DepositEvent {
    override fun toString(): String {
        return StringTable.decodeString(982)
    }
}
