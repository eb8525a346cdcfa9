/*
 * Fans analytics events and user properties out to the handlers registered for each provider,
 * running all work on the injected dispatcher. For an event, it merges user attributes with the
 * event parameters, lets every sink see the raw event, then for each listed provider finds the
 * handler, applies the per-name cap, routes the event and reports the result to the sinks. User
 * properties follow the same path without caps. Cap counts live in a map owned by this instance.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class EventProcessor(
    private val dispatcher: CoroutineDispatcher,
    private val eventHandlers: List<EventMetadata>,
    private val eventSenders: List<AnalyticsSink>,
    private val userProperties: AttributesProvider?
) : EventHandler2 {

    /**
     * For each provider, counts how often each event name was offered to a capped provider;
     * nothing in this class resets it.
     */
    private val capCountPerPractice: MutableMap<ProviderName, MutableMap<String, Int>> = mutableMapOf()

    override suspend fun handleRequest(event: PluginConfig) = withContext(dispatcher) {
        val attributes = userProperties?.getAttributes() ?: emptyMap()
        // On a key clash the event's own parameter wins over the user attribute, because the
        // right-hand map of plus takes precedence.
        val allParameters = attributes + event.parameters
        // Senders see the raw event once, before it is routed to its providers.
        eventSenders.forEach {
            it.sendEvent(event, attributes)
        }

        event.providers.forEach { pair ->
            val eventHandler = findHandler(pair.Quantity) ?: return@forEach

            val levels = pair.Unit
            // Capped providers only receive the event while the per-name count stays within the limit.
            val sendAllowed = if (levels is PageLimit) {
                val current = capCountPerPractice[pair.Quantity]?.get(event.name) ?: 0
                val limit = levels.limit
                // The counter grows even when the event is dropped; with limit 2 the third event
                // of a name reaches count 3 and is not sent.
                val count = current + 1
                capCountPerPractice.getOrPut(pair.Quantity) { mutableMapOf() }[event.name] = count
                count <= limit
            } else if (levels != UnknownLevel) {
                // Any level other than PageLimit or UnknownLevel ends the whole call with this
                // exception, so providers after it are skipped.
                throw NoWhenBranchMatchedException()
            } else true

            if (sendAllowed) {
                val appEvent = dispatch(eventHandler, event.name, allParameters, pair.Value)
                // Senders see the routed event after the handler runs.
                eventHandler.handle(appEvent)
                eventSenders.forEach {
                    it.sendAppEvent(appEvent, eventHandler)
                }
            }
        }
    }

    /**
     * Handles a user property like an event but with no cap: every provider with a handler
     * receives it, and the sinks are told first through sendError.
     */
    override suspend fun handleResponse(userProperty: ProviderGroup) = withContext(dispatcher) {
        eventSenders.forEach { it.sendError(userProperty) }
        userProperty.providers.forEach { consent ->
            val eventHandler = findHandler(consent.provider) ?: return@forEach
            val appEvent = eventHandler.createUserProperty(
                NameValuePair(userProperty.name, userProperty.value),
                consent.origin
            )
            eventHandler.handleUserProperty(appEvent)
            eventSenders.forEach { it.sendScreen(appEvent, eventHandler) }
        }
    }

    /**
     * Routes the merged parameters through the handler at the given origin; the cast is unchecked,
     * so nulls in the map pass through as they are.
     */
    private fun dispatch(
        eventHandler: EventMetadata,
        name: String,
        allParameters: Map<String, Any?>,
        level: Origin
    ): NavigationRequest =
        @Suppress("UNCHECKED_CAST")
        eventHandler.route(NavigationRequest(name, allParameters as Map<String, Any>), level)

    /**
     * Returns the first handler whose provider matches; callers skip a provider that has no
     * handler.
     */
    private fun findHandler(providerName: ProviderName): EventMetadata? = eventHandlers.find { it.provider == providerName }
}
