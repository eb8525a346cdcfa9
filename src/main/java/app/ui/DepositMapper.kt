/*
 * Builds a TransferDraft from a record: it passes str2 through, turns the amount into text and
 * converts str with brToDateIsoFormat. Account details from the record go in only for MANUAL keys,
 * and for any other key type that argument is null.
 */
package app.ui

import br.com.evlavan.corekotlin.format.brToDateIsoFormat

fun toDeposit(institutionRecord: InstitutionRecord, str: String, str2: String): TransferDraft {
    val transferDraft = TransferDraft(
        institutionRecord.keyValue,
        str2,
        institutionRecord.amount.toString(),
        institutionRecord.keyType,
        institutionRecord.saveContact,
        brToDateIsoFormat(str),
        if (institutionRecord.keyType == KeyType.MANUAL) AccountRef(
            institutionRecord.bankCode,
            institutionRecord.agency,
            institutionRecord.accountNumber,
            institutionRecord.accountDigit,
            institutionRecord.ownerName,
            institutionRecord.ownerDocument,
            institutionRecord.accountType
        ) else null
    )
    return transferDraft
}
