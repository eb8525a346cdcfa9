/*
 * Maps a version string to an okhttp TlsVersion by exact match against five looked-up strings; any
 * other input throws IllegalArgumentException naming it.
 */
package app.ui

import okhttp3.TlsVersion

class TlsVersionParser private constructor() {
    companion object {
        @JvmStatic
        fun fromString(version: String): TlsVersion {
            // Branches are tested in order, so the first equal key wins.
            return when (version) {
                StringTable.lookup(45697) -> TlsVersion.SSL_3_0
                StringTable.lookup(45696) -> TlsVersion.TLS_1_0
                StringTable.lookup(45695) -> TlsVersion.TLS_1_1
                StringTable.lookup(45694) -> TlsVersion.TLS_1_2
                StringTable.lookup(45693) -> TlsVersion.TLS_1_3
                else -> throw IllegalArgumentException(StringTable.lookup(45698) + version)
            }
        }
    }
}
