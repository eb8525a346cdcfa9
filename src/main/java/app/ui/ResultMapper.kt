/*
 * Maps a TimeoutConfig code to a DisplayMode. Primary means it matched the ok code and Secondary
 * the error code. Null input or any other code gives null.
 */
package app.ui

object ResultMapper {

    fun resolveStatus(timeoutConfig: TimeoutConfig?): DisplayMode? {
        timeoutConfig ?: return null

        val okCode = TimeoutConfig.codes.okCode()
        val errorCode = TimeoutConfig.codes.errorCode()

        // Checks run in order, so a code matching both gives Primary.
        return when {
            TimeoutConfig.matches(timeoutConfig.code, okCode) -> DisplayMode.Primary
            TimeoutConfig.matches(timeoutConfig.code, errorCode) -> DisplayMode.Secondary
            else -> null
        }
    }
}
