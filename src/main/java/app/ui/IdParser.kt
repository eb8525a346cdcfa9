/*
 * Converts a nullable token string into a CallResult.
 */
package app.ui

class IdParser private constructor() {

    fun parseToken(s: String?): CallResult<out String, InlineText3?> {
        // Only null is rejected; an empty string still goes to the success branch.
        if (s == null) {
            return CallResultFactory.failure(StringTable.decodeString(6779))
        } else {
            return CallResultFactory.success<InlineText3?>(InlineText3.of(s))
        }
    }
}
