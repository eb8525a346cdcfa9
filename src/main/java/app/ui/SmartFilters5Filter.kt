/*
 * Callback object that accepts a LabeledFilter and does nothing with it.
 */
package app.ui

object SmartFilters5Filter : (LabeledFilter) -> Unit{
    override fun invoke(p1: LabeledFilter) {
    }
}
