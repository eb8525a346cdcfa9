/*
 * Maps a client Card to CardInfo by passing the pan, cvv, expiration date and holder name through
 * the converter's secretFor, and returns null when any of those four results is null.
 */
package app.ui

class CardInfoMapper constructor(private val converter: Cipher2) :
    ResponseMapping<Card, CardInfo> {

    override fun map(clientCard: Card): CardInfo? {
        val cardNumber = clientCard.pan?.let { converter.secretFor(it) }
        val cardCode = clientCard.cvv?.let { converter.secretFor(it) }
        val cardValidity = clientCard.expirationDate?.let { converter.secretFor(it) }
        val cardOwnerName = clientCard.holderName?.let { converter.secretFor(it) }
        // A null canBlock or canUnblock is treated as false.
        val canBlock = clientCard.canBlock == true
        val canUnblock = clientCard.canUnblock == true

        // One null among the four values drops the whole card rather than returning a partly
        // filled CardInfo.
        return if (cardNumber == null || cardCode == null || cardValidity == null || cardOwnerName == null) {
            null
        } else {
            CardInfo(
                number = cardNumber,
                holder = cardOwnerName,
                expDate = cardValidity,
                cvv = cardCode,
                canBlock = canBlock,
                canUnblock = canUnblock
            )
        }
    }
}
