/*
 * Maps a level name to a VerificationLevel by exact comparison with NONE's and then PARTIAL's
 * nameValue; null or any other string gives FULL.
 */
package app.ui

internal class LevelParser {
    companion object {
        fun parse(levelName: String?): VerificationLevel {
            return when {
                levelName == VerificationLevel.NONE.nameValue -> VerificationLevel.NONE
                levelName == VerificationLevel.PARTIAL.nameValue -> VerificationLevel.PARTIAL
                else -> VerificationLevel.FULL
            }
        }
    }
}
