/*
 * Exposes the order feed's refresh signal as the events of this EventSource.
 */
package app.ui

class AssetFlowHolder(private val source: OrderFeed) : EventSource {

    override val events get() = source.refreshSignal
}
