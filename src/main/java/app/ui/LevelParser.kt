package app.ui

internal class LevelParser {
    companion object {
        /**
         * Null or any unrecognized name falls back to FULL, never to NONE or PARTIAL.
         */
        fun parse(levelName: String?): VerificationLevel {
            return when {
                levelName == VerificationLevel.NONE.getNameValue() -> VerificationLevel.NONE
                levelName == VerificationLevel.PARTIAL.getNameValue() -> VerificationLevel.PARTIAL
                else -> VerificationLevel.FULL
            }
        }
    }
}
