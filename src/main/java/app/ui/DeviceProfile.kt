package app.ui

@Deprecated(message = "Should use Paylod on core")
data class DeviceProfile(val msisdn: String,
                         val mobileIfa: String,
                         val mobileOs: String,
                         val mobileModel: String) {

    /**
     * Starts with requestType and always ends with user; the msisdn entry is left out when msisdn
     * is empty.
     */
    fun buildMessage(user:String, requestType:String): String {
        return StringBuilder().apply {
            append(requestType + acQ.a(16500))

            // the msisdn entry is only sent when one is known
            if (msisdn.isNotEmpty())
                append(acQ.a(16501) + msisdn + acQ.a(16502))
            // Order here is ifa, model, os, which differs from toString.
            append(acQ.a(16503) + mobileIfa + acQ.a(16504) + mobileModel + acQ.a(16505) + mobileOs + acQ.a(16506) + user)
        }.toString()
    }

    override fun toString(): String {
        return acQ.a(16508) + msisdn + acQ.a(16509) + mobileIfa + acQ.a(16510) + mobileOs + acQ.a(16511) + mobileModel + acQ.a(16512)
    }
}
