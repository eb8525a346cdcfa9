/*
 * Preview of the proof screen built only from fixed decoded strings. The content lambda fills
 * transfer details, account details, personal info and a transaction id, then passes all four as
 * one ProofData to ProofContent.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Preview de proof screen.
 */
object PreviewContent4 {

    /**
     * The same decoded entry fills both the account holder name and the personal info name, so the
     * two always show the same text.
     */
    val content: @Composable () -> Unit = {
        val transferDetails = TransferDetails(
            titleProof = StringDecoder.decodeString(35506),
            transferValue = StringDecoder.decodeString(35507),
            appointmentDate = StringDecoder.decodeString(35508),
            transferMessage = StringDecoder.decodeString(35505)
        )

        val account = AccountDetails(
            documentNumber = StringDecoder.decodeString(35511),
            holderName = StringDecoder.decodeString(35512),
            transferKey = StringDecoder.decodeString(35509),
            bankName = StringDecoder.decodeString(35510)
        )

        val personalInfo = PersonalInfo(
            institution = StringDecoder.decodeString(35513),
            name = StringDecoder.decodeString(35512),
            document = StringDecoder.decodeString(35514)
        )

        val transactionPin = TransactionId(StringDecoder.decodeString(35515))

        ProofContent(ProofData(
            first = transferDetails,
            second = account,
            third = personalInfo,
            fourth = transactionPin
        ))
    }
}
