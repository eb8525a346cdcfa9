/*
 * Finds a ReferralStage by its numeric id.
 */
package app.ui

object IdLookup {

    /**
     * Scans in declaration order; returns the first match, or null when none matches.
     */
    fun findById(id: Int): ReferralStage? = ReferralStage.values().firstOrNull { it.id == id }
}
