/*
 * Forwards load, send and fetch calls to a ShowcaseApi, passing an empty parameter map when no
 * parameters are given.
 */
package app.ui

object RequestDefaults3 {
    suspend fun loadWithDefaults(service: ShowcaseApi, params: Map<String, Any?> = emptyMap()) =
        service.load(params)

    suspend fun sendWithDefaults(service: ShowcaseApi, params: Map<String, Any?> = emptyMap()) =
        service.send(params)

    suspend fun fetchWithDefaults(service: ShowcaseApi, params: Map<String, Any?> = emptyMap()) =
        service.fetch(params)
}
