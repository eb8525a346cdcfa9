/*
 * Groups an exception whose message joins StringTable text with an endpoint and a transfer type's
 * valueName.
 */
package app.ui

object BlockchainErrors {
    class BlockchainResponseNullException(endpoint: String, type: WalletTransferType) : Exception(StringTable.decodeString(46408) + endpoint + StringTable.decodeString(46409) + type.valueName)
}
