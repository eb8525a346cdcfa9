package app.ui

/**
 * Reports a failed login call to the analytics tracker as an error, with the call's details.
 */
class LoginErrorLogger(private val tracker: AnalyticsFacade) {
    fun log(tag: String, event: String, code: String?, body: String?, error: String?, user: String?) {
        tracker.trackError(
            Exception(event),
            mapOf(
                "tag" to tag,
                "code" to code.orEmpty(),
                "body" to body.orEmpty(),
                "error" to error.orEmpty(),
                "user" to user.orEmpty(),
            ),
        )
    }
}
