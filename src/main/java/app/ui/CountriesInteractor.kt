/*
 * Streams countries from the repository to a listener, which gets onStart before collection,
 * onFailure when the flow throws, and every item through a CountriesCollector.
 */
package app.ui

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Responsible to get the list of countries
 */
class CountriesInteractor constructor(
    private val repository: CountriesRepository
) : ProofLifeSubmitter {

    override suspend fun submit(
        presenter: CountriesListener
    ) {
        // The catch covers only upstream failures; an exception thrown inside the collector
        // escapes from submit.
        val flow = repository
            .getCountries()
            .onStart { presenter.onStart() }
            .catch { presenter.onFailure() }

        flow.collect(
            CountriesCollector(handler = presenter)
        )
    }
}
