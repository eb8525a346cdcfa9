/*
 * A callback for three outcomes of loading statements: a list, an empty result, or a failure.
 */
package app.ui

import br.com.evlavan.model.statement.Statement

interface StatementListener {
  fun onStatements(statements: List<Statement>)

  fun onEmpty()

  fun onFailure()
}
