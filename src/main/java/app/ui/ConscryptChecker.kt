package app.ui

import okhttp3.internal.platform.ConscryptPlatform
import org.conscrypt.Conscrypt

/**
 * Checks whether [Conscrypt] is available and creates a [ConscryptPlatform] when it is.
 */
internal object ConscryptChecker {
    /**
     * True if [ConscryptPlatform] reports Conscrypt as supported.
     */
    fun isSupported(): Boolean = ConscryptPlatform.isSupported

    /**
     * Null when Conscrypt is unsupported, and each read builds a new platform.
     */
    val buildPlatform: ConscryptPlatform? get() = if (isSupported()) ConscryptPlatform.buildIfSupported() else null

    fun isVersionAtLeast(
        major: Int,
        minor: Int = 0,
        patch: Int = 0
    ): Boolean {
        val conscryptVersion = Conscrypt.version()

        // Compares major, then minor, then patch. With version 2.5.1, (2,5) is true and (2,6) is
        // false.
        return when {
            conscryptVersion.major() != major ->
                conscryptVersion.major() > major
            conscryptVersion.minor() != minor ->
                conscryptVersion.minor() > minor
            else ->
                conscryptVersion.patch() >= patch
        }
    }
}
