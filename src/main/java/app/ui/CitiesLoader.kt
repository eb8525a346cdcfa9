/*
 * Streams the cities matching a query into a CitiesResponseCollector. clear2 runs before
 * collection begins, and dismiss runs if the flow throws.
 */
package app.ui

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

public class CitiesLoader(
    private val repository: CitiesRepository
) : SuspendHandler2 {
    override suspend fun handle(
        presenterStatesAnd: ActionContext,
        query: String
    ) {
        repository.getCities(query)
            .onStart { presenterStatesAnd.clear2() }
            .catch { presenterStatesAnd.dismiss() }
            .collect(CitiesResponseCollector(presenterStatesAnd))
    }
}
