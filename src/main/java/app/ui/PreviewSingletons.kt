/*
 * Holds a composable that renders ProofScreen from fixed string-table values, filling its
 * transfer, address, personal and transaction-id data with showBankName set to true.
 */
package app.ui

import androidx.compose.runtime.Composable

object PreviewSingletons {
    /**
     * The lambda is created once, but decodeString runs again each time it composes.
     */
    val content = @Composable {
        ProofScreen(
            data = Quadruple(
                TransferDetails(
                    id = StringTable.decodeString(40818),
                    sourceTitle = StringTable.decodeString(40819),
                    sourceCbu = StringTable.decodeString(40820),
                    concept = StringTable.decodeString(40821),
                ),
                AddressDetails(
                    street = StringTable.decodeString(40822),
                    number = StringTable.decodeString(40823),
                    state = StringTable.decodeString(40824),
                    locality = StringTable.decodeString(40825),
                ),
                PersonalInfo(
                    name = StringTable.decodeString(40826),
                    lastname = StringTable.decodeString(40825),
                    docNumber = StringTable.decodeString(40827),
                ),
                TransactionId(StringTable.decodeString(40828))
            ),
            showBankName = true
        )
    }
}
