package app.ui

/**
 * One analytics provider in the event chain: it routes each event and user property for its
 * provider, then records it.
 */
interface EventMetadata {
    val provider: ProviderName

    fun route(request: NavigationRequest, origin: Origin): NavigationRequest

    fun handle(request: NavigationRequest)

    fun createUserProperty(property: NameValuePair, origin: Origin): NameValuePair

    fun handleUserProperty(property: NameValuePair)
}
