/*
 * Analytics output contract: screen views and navigation events carry EventMetadata, config events
 * carry a parameter map, and errors carry a ProviderGroup.
 */
package app.ui

public interface AnalyticsSink {
    public abstract fun sendScreen(
        name: NameValuePair,
        metadata: EventMetadata,
    )

    public abstract fun sendEvent(config: PluginConfig, parameters: Map<String, Any?>)

    public abstract fun sendError(group: ProviderGroup)

    public abstract fun sendAppEvent(request: NavigationRequest, metadata: EventMetadata)
}
