/*
 * Route carrying KYC alert arguments; the template given to NamedRoute and the one routeTemplate()
 * returns come from the same table entry. buildMessage chains three replace calls, so each works
 * on the previous result, inserting alert, cpfCnpj and goToKyc rendered as true or false.
 */
package app.ui

internal data class KycAlert(
    private val alert: String,
    private val cpfCnpj: String,
    private val goToKyc: Boolean
) : NamedRoute(StringTable.decode(32082)) {

    // Fills the template placeholders with this alert's arguments.
    fun buildMessage() = with(routeTemplate()) {
        replace(StringTable.decode(32089), alert)
            .replace(StringTable.decode(32090), cpfCnpj)
            .replace(StringTable.decode(32091), goToKyc.toString())
    }

    companion object {
        private val TAG: String? = null
        private val LINK: String? = null

        @JvmField
        val ACTION: String? = null

        @JvmField
        val ICON: String? = null

        @JvmField
        val SUBTITLE: String? = null
        private val HINT: String? = null
        private val TITLE: String? = null

        fun routeTemplate(): String = StringTable.decode(32082)
    }
}
