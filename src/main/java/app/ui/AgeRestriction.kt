/*
 * Holds a minimum age; toString places minAge between two decoded table strings.
 */
package app.ui

data class AgeRestriction(val minAge: Int): AbstractNoInstances() {
    override fun toString() = StringTable.decodeString(27598) + minAge + StringTable.decodeString(27599)
}
