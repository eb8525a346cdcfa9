/*
 * View state that holds a String resource; toString puts the resource between two table strings.
 */
package app.ui

data class StateWrapper2(
    val state: Resource<String>
) : ProofLifeViewState() {

    override fun toString(): String =
        StringTable.decodeString(2788) + state + StringTable.decodeString(2789)
}
