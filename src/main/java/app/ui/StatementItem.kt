package app.ui

import br.com.evlavan.model.statement.Statement

/**
 * List item holding a single [Statement].
 */
data class StatementItem(val statementValue: Statement) : Countable {
    /**
     * Each statement always counts as exactly one entry.
     */
    override fun count() = 1
}
