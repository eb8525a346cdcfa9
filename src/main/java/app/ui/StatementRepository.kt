/*
 * Declares a flow-based fetch of statement data for an optional key and id.
 */
package app.ui

import br.com.evlavan.model.statement.StatementResponseData
import kotlinx.coroutines.flow.Flow

interface StatementRepository {
    fun fetchStatement(key: String?, id: Long?): Flow<StatementResponseData>
}
