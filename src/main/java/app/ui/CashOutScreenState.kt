/*
 * Gson-mapped cash-out screen data: an optional empty-state item and an optional item list, both
 * null when their JSON keys are absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CashOutScreenState(
    @SerializedName("emptyState")
    val emptyState: InfoItem? = null,
    @SerializedName("items")
    val items: List<CashOutItem>? = null
) {

    override fun toString(): String {
        return "${StringTable.lookup(38435)}$emptyState${StringTable.lookup(38436)}$items${StringTable.lookup(38437)}"
    }
}
