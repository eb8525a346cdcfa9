package app.ui

import br.com.evlavan.model.address.CitiesResponse
import kotlinx.coroutines.flow.FlowCollector

/** Hands the cities of a lookup's answer to the screen; an answer without them dismisses it. */
class CitiesResponseCollector(private val presenter: ActionContext) : FlowCollector<CitiesResponse> {
    override suspend fun emit(value: CitiesResponse) {
        value.responseData?.let { presenter.select(it) } ?: presenter.dismiss()
    }
}
