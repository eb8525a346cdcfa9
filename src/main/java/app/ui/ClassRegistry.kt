/*
 * Keeps OkHttp CipherSuite instances unique by name in CipherSuite's registry. Lookups fall back
 * to a name with its prefix swapped before a new suite is created.
 */
package app.ui

import okhttp3.CipherSuite


object ClassRegistry {
    
    /**
     * Overwrites any entry already stored under s. The j argument is not used.
     */
    fun register(s: String, j: Int): CipherSuite {
        val result = CipherSuite(s)
        CipherSuite.registry()[s] = result
        return result
    }
    
    /**
     * Synchronized so that two threads asking for an unknown name do not both create and store
     * different instances.
     */
    @Synchronized
    @JvmStatic
    fun find(s: String): CipherSuite {
        var result = CipherSuite.registry()[s]
        if (result == null) {
            result = CipherSuite.registry()[normalizeName(s)]
            if (result == null) {
                result = CipherSuite(s)
            }
            // The result is cached under the name as requested, even when it was found under the
            // swapped name.
            CipherSuite.registry()[s] = result
        }
        return result
    }

    fun nameComparator(): Comparator<String> = CipherSuite.comparator()
    
    /**
     * Swaps one known prefix for the other by replacing the first four characters. A name with
     * neither prefix is returned unchanged.
     */
    private fun normalizeName(name: String): String {
        val legacyPrefix = StringTable.decodeString(5391)
        val canonicalPrefix = StringTable.decodeString(5393)
        var normalizedName = name
        
        when {
            normalizedName.startsWith(legacyPrefix) -> {
                normalizedName = canonicalPrefix + normalizedName.substring(4)
            }
            normalizedName.startsWith(canonicalPrefix) -> {
                normalizedName = legacyPrefix + normalizedName.substring(4)
            }
        }
        return normalizedName
    }
}
