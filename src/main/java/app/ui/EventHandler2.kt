package app.ui

/**
 * Event handles related to APIs methods
 */
interface EventHandler2 {

    suspend fun handleRequest(plugin: PluginConfig)

    suspend fun handleResponse(plugin: ProviderGroup)

    companion object {
        // This is a no-op handler for callers that need no request or response handling.
        val DEFAULT = object : EventHandler2 {

            override suspend fun handleRequest(plugin: PluginConfig) {
                // No operation performed
            }

            override suspend fun handleResponse(plugin: ProviderGroup) {
                // No operation performed
            }
        }
    }
}
