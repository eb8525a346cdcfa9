/*
 * Turns four raw strings into validated typed values and packs them into a CtaResult, unwrapping
 * each with bind inside Result.runSuspend.
 */
package app.ui

object EventBinder {

    suspend fun buildEventAction(
        text: String,
        command: String,
        link: String,
        eventLabel: String,
    ): CallResult<String, CtaResult> = Result.runSuspend {
        // Arguments are evaluated as written: text, command, link, then event label.
        CtaResult(
            action = TextValue5.createValue(text).bind(),
            subAction = CommandValue.createValue(command).bind(),
            cancelAction = LinkValue.createValue(link).bind(),
            trackingLabel = TextValue11.createValue(eventLabel).bind(),
        )
    }
}
