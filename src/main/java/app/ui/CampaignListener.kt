/*
 * Contract for receiving values of type T, index changes that may be null, and a completion
 * signal.
 */
package app.ui

interface CampaignListener<T> {
    fun onIndexChanged(index: Int?)
    fun onComplete()
    fun onValue(value: T)
}
