package app.ui

import retrofit2.Response

object UnitCollector : ValueCollector<Response<Unit>> {
    /**
     * Every response is dropped, status code included.
     */
    override suspend fun emit(value: Response<Unit>) {
    }
}
