/*
 * Keeps at most one CategorySummary through Slot. get returns null before the first set and after
 * clear.
 */
package app.ui

class CategorySummaryHolder : Slot<CategorySummary> {
    private var value: CategorySummary? = null
    override fun set(value: CategorySummary) {
        this.value = value
    }
    override fun get(): CategorySummary? = value
    override fun clear() {
        value = null
    }
    companion object {
        init {
            StringTable.prepare(CategorySummaryHolder::class.java, 465)
        }
    }
}
