/*
 * A single callback that receives a result payload for a key.
 */
package app.ui

interface FavoriteStatusCheck {
    fun onResult(key: String, result: ResultPayload)
}
