/*
 * Creates an EventProcessor on Dispatchers.Default from a metadata chain, with no sinks and no
 * attributes provider unless they are given.
 */
package app.ui

import kotlinx.coroutines.Dispatchers

object ChainFactory {

    fun createChain(
        metadataChain: List<EventMetadata>,
        sinks: List<AnalyticsSink> = emptyList(),
        attributesProvider: AttributesProvider? = null
    ): EventHandler2 =
        EventProcessor(Dispatchers.Default, metadataChain, sinks, attributesProvider)
}
