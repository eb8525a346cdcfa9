package app.ui

/**
 * Receives a payload together with the key it belongs to.
 */
interface ResultCallback6 {
    fun onResult(key: String, result: ResultPayload)
}
