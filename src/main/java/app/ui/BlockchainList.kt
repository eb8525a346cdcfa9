/*
 * Carries a list of blockchain networks on a notification base class, and runs a string-table
 * decode when the class initializes.
 */
package app.ui

class BlockchainList(val blockchains: List<BlockchainNetwork>) : NotificationBase() {
    companion object {
        const val DEFAULT_COUNT = 0

        init {
            StringTable.decodeString(BlockchainList::class.java, 845)
        }
    }
}
