package app.ui

/** The term that a terms request loaded ([Success]): whether the user accepted it, its URL and its id. */
data class ResultModel(private val accepted: Boolean, private val termsUrl: String, private val termId: String) {
    fun isTermsAccepted(): Boolean = accepted

    fun getTermsUrl(): String = termsUrl

    fun getTermId(): String = termId
}
