package app.ui

import app.ui.HiddenStrings

private typealias EncodedText = StringValue

internal class StringCodec private constructor() {

    companion object {

        fun encode(decision: String?): Result3<String, EncodedText> {
            return when {
                // Null and empty strings both take the primary branch with a fixed value, and only
                // non-empty text is boxed.
                decision.isNullOrEmpty() -> CallResultFactory.primary(primaryValue = HiddenStrings.decodeString(335))
                else -> CallResultFactory.secondary(secondaryValue = EncodedText(decision))
            }
        }

    }

}
