package app.ui

/**
 * Month header row of the statement list, holding the date of the first statement of its month.
 * Its count() of 0 is the title row type of [TransactionAdapter].
 */
data class StatementMonthHeader(private val date: String) : Countable {
    fun title(): String = date

    override fun count() = 0
}
