/*
 * Looks up the BadgeStatus whose nameValue exactly equals the given string, and throws
 * NoSuchElementException when none does.
 */
package app.ui

import java.util.NoSuchElementException

class AssetTypeResolver private constructor() {

    fun findByNameValue(companyName: String): BadgeStatus {
        return BadgeStatus.entries.firstOrNull { it.nameValue == companyName }
            ?: throw NoSuchElementException(StringTable.decodeString(36493))
    }
}
