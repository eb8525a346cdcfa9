/*
 * A view effect carrying a terms URL, printed between two StringTable strings instead of the
 * data-class default.
 */
package app.ui

data class TermsLink(internal val termsUrl: String): ViewEffect() {
    val termsUrlRaw: String
        get() = termsUrl

    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(6122)).append(termsUrl).append(StringTable.decodeString(6123)).toString()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
