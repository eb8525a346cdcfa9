package app.ui

import br.com.evlavan.model.statement.StatementResponseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each statement response to [listener]: its statements, or empty when the response holds none.
 */
fun PresenterFlowCollector(listener: StatementListener) = FlowCollector<StatementResponseData> { data ->
    data.response?.let { listener.onStatements(it.statements) } ?: listener.onEmpty()
}
