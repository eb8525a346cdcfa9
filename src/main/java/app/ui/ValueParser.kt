/*
 * Turns a nullable string into an Outcome that fails for null or empty input.
 */
package app.ui

class ValueParser private constructor() { // Mark constructor as private
    fun parse(input: String?): Outcome<String, ValueClass> {
        // Whitespace-only input is not empty, so it succeeds.
        return if (input.isNullOrEmpty()) {
            OutcomeFactory.failure(StringTable.decodeString(380))
        } else {
            OutcomeFactory.success(ValueClass(input))
        }
    }
}
