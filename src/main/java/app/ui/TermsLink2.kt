/*
 * View effect that carries a terms URL and its term id as data values.
 */
package app.ui

data class TermsLink2(val termsUrl: String, val termId: String) : ViewEffect() {
    companion object {
        const val DEFAULT_TERMS_FLAG = 0
    }
}
