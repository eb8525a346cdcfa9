/*
 * Holds the text fields of a transfer proof; every field defaults to the same decoded StringTable
 * entry, so unset fields all match.
 */
package app.ui

internal data class TransferDetails (
    val titleProof: String = StringTable.decodeString(8006),
    val transferDate: String = StringTable.decodeString(8006),
    val transferValue: String = StringTable.decodeString(8006),
    val transferMessage: String = StringTable.decodeString(8006),
    val transferType: String = StringTable.decodeString(8006),
    val appointmentDate: String = StringTable.decodeString(8006),
)
