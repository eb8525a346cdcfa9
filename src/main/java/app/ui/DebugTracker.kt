package app.ui

/**
 * Logs tracked events and user properties, together with the providers
 * that handle them, for debugging.
 */
internal class DebugTracker(private val logger: AbstractLogger) : PixFeature {
    /**
     * Logs an event that is about to be tracked, with its parameters, the default parameters
     * and the providers that will receive it.
     *
     * @param event Holds details about the event such as its name, parameters,
     *              and the providers responsible for tracking it.
     * @param defaultParams Optional default parameters that are logged alongside the event.
     */
    override fun sendEvent(event: PluginConfig, defaultParams: Map<String, Any?>) {
        // One entry per provider, joined by a separator; with no providers the details section is
        // left empty.
        val providerDetails = event.providers.joinToString(StringDecoder.decodeString(5160)) { (provider, level, action) ->
            val providerName = provider
            val levelName = level.levelName();
            val actionName = action.actionName();
            // Each entry places decoded text fragments around the provider, level and action
            // names.
            StringDecoder.decodeString(54043) +
                providerName +
                StringDecoder.decodeString(54044) +
                levelName +
                StringDecoder.decodeString(54045) +
                actionName +
                StringDecoder.decodeString(54046);
        }
        // A null defaultParams is logged as an empty map rather than as the text null.
        logger.debug(
            """
        \n🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡
        📝 Will track Event: ${event.name}
        📊 Event parameters: ${event.parameters}
        🔧 Default parameters: ${defaultParams ?: emptyMap<String, Any>()}
        📡 Providers details:
        $providerDetails
        🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡
        """
        )
    }

    /**
     * Logs a tracked event along with its parameters and provider.
     *
     * @param event The event to be logged, encapsulated in a [NavigationRequest].
     * @param action Holds the provider that tracked the event.
     */
    override fun sendAppEvent(event: NavigationRequest, action: EventMetadata) {
        // Null event parameters are logged as an empty map, as in sendEvent.
        logger.debug(
            """
        \n🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢
        📝 Track Event: ${event.name}
        📊 Event parameters: ${event.parameters ?: emptyMap<String, Any>()}
        📡 Provider: ${action.provider}
        🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢
        """
        )
    }

    /**
     * Logs a user property that is about to be set, along with details about its providers.
     *
     * @param userProperty The user property to be logged, encapsulated in a [ProviderGroup].
     */
    override fun sendError(userProperty: ProviderGroup) {
        // The middle component of each provider entry is ignored; only the provider and the level
        // name of the third component are shown.
        val providerDetails = userProperty.providers.joinToString(StringDecoder.decodeString(5157)) { (provider, _, action) ->
            val providerName = provider
            val levelName = action.levelName();
            StringDecoder.decodeString(14799) +
                providerName +
                StringDecoder.decodeString(14800) +
                levelName +
                StringDecoder.decodeString(14801);
        }
        logger.debug(
            """
        \n🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡
        👤 Will Set User Property: ${userProperty.name}${StringDecoder.decodeString(5158)}${userProperty.value}
        📡 Providers details:
        $providerDetails
        🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡🟡
        """
        )
    }

    /**
     * Logs a user property along with its associated provider.
     *
     * @param pair The user property to be logged, encapsulated in a [NameValuePair].
     * @param metadata Holds the provider associated with the user property.
     */
    override fun sendScreen(pair: NameValuePair, metadata: EventMetadata) {
        logger.debug(
            """
        \n🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢
        👤 Set User Property: ${pair.name}${StringDecoder.decodeString(5153)}${pair.value}
        📡 Provider: ${metadata.provider}
        🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢🟢
        """
        )
    }

    /**
     * Exhaustive when with no else branch, so a new EventFrequency subtype will not compile until it is
     * handled here. PageLimit appends its limit to a fixed prefix.
     */
    private fun EventFrequency.levelName()= when (this) {
        is PageLimit -> StringDecoder.decodeString(5147) + this.limit;
        UnknownLevel -> StringDecoder.decodeString(5148);
    }

    /**
     * Also exhaustive; only ConvertedOrigin appends a value, while UnchangedOrigin maps to a fixed string.
     */
    private fun Origin.actionName()= when (this) {
        UnchangedOrigin -> StringDecoder.decodeString(5149)
        is ConvertedOrigin -> StringDecoder.decodeString(5150) + this.value;
    }
}
