/*
 * A screen event that carries a list of periods. Its toString puts the list between two strings
 * decoded from StringTable, and the companion's init registers the class.
 */
package app.ui

data class ChartPeriods(val periods: List<Long>) : AccountScreenEvent() {
    override fun toString(): String =
        StringBuilder(StringTable.decodeString(27768)).append(this.periods)
            .append(StringTable.decodeString(27769)).toString()

    companion object {
        init {
            StringTable.register(ChartPeriods::class.java, 832)
        }
    }
}
