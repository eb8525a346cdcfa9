package app.ui

/**
 * Call to action of a notification: its button text, and the command or link it opens.
 */
data class CtaResult(
    val text: String,
    val command: String?,
    val link: String?,
    val eventLabel: String?
) {
    companion object {
        /**
         * A call to action needs a text and something to open, a command or a link.
         */
        fun create(text: String?, command: String?, link: String?, eventLabel: String?): CallResult<String, CtaResult> = when {
            text.isNullOrBlank() -> CallResultFactory.failure("call to action without text")
            command == null && link == null -> CallResultFactory.failure("call to action without command or link")
            else -> CallResultFactory.success(CtaResult(text, command, link, eventLabel))
        }
    }
}
