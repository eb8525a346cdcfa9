/*
 * Data-class option wrapping PatrimonyBalances, printed between two string table fragments.
 */
package app.ui

data class OptionsHolder(val options: PatrimonyBalances) : BaseOption() {
    override fun toString(): String =
        "${StringTable.get(53035)}$options${StringTable.get(53036)}"
}
