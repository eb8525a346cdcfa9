/*
 * Data class wrapping a page index, with its own string form.
 */
package app.ui

public data class PageIndex(val index: Int) : SealedPlaceholder() {

    override fun toString(): String {
        return "${StringPool.get(54027)}$index${StringPool.get(54028)}"
    }
}
