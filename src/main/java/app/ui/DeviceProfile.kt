/*
 * Holds four device fields and turns them into text: buildMessage builds a request message ending
 * with a user, and toString lists all four fields.
 */
package app.ui

@Deprecated(message = "Should use Paylod on core")
data class DeviceProfile(val msisdn: String,
                         val mobileIfa: String,
                         val mobileOs: String,
                         val mobileModel: String) {

    /**
     * Appends requestType, the optional msisdn entry, then mobileIfa, mobileModel and mobileOs
     * (model before OS, unlike the constructor order) and finally user.
     */
    fun buildMessage(user:String, requestType:String): String {
        return StringBuilder().apply {
            append(requestType + HiddenStrings.decodeString(16500))

            // the msisdn entry is only sent when one is known
            if (msisdn.isNotEmpty())
                append(HiddenStrings.decodeString(16501) + msisdn + HiddenStrings.decodeString(16502))
            append(HiddenStrings.decodeString(16503) + mobileIfa + HiddenStrings.decodeString(16504) + mobileModel + HiddenStrings.decodeString(16505) + mobileOs + HiddenStrings.decodeString(16506) + user)
        }.toString()
    }

    /**
     * Unlike buildMessage, includes msisdn even when it is empty.
     */
    override fun toString(): String {
        return HiddenStrings.decodeString(16508) + msisdn + HiddenStrings.decodeString(16509) + mobileIfa + HiddenStrings.decodeString(16510) + mobileOs + HiddenStrings.decodeString(16511) + mobileModel + HiddenStrings.decodeString(16512)
    }
}
