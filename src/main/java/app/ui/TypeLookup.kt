/*
 * Finds the first ActivityType whose type matches case-insensitively, else null.
 */
package app.ui

internal class TypeLookup private constructor() {
    companion object {
        fun findByType(s: String): ActivityType? = ActivityType.values().firstOrNull { it.type.lowercase() == s.lowercase() }
    }

}
