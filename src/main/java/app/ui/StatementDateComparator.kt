/*
 * Compares two Statement objects by date, with the arguments swapped.
 */
package app.ui

import br.com.evlavan.model.statement.Statement
import kotlin.comparisons.compareValues

class StatementDateComparator<T> : Comparator<Statement> {
    override fun compare(first: Statement, second: Statement): Int =
        compareValues(second.date, first.date)   // descending
}
