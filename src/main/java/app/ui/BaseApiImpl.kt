package app.ui

import android.os.Bundle

/**
 * The Firebase provider of the analytics chain: routes each event and user property through its
 * origin's converter, then records it with the analytics tracker.
 */
class BaseApiImpl(private val analytics: AnalyticsTracker) : BaseApi2 {
    override val provider: ProviderName = ProviderName.FIREBASE

    override fun route(request: NavigationRequest, origin: Origin): NavigationRequest = when (origin) {
        UnchangedOrigin -> request
        is ConvertedOrigin -> origin.value.convert(request)
    }

    override fun handle(request: NavigationRequest) {
        analytics.logEvent(request.name, request.parameters ?: emptyMap(), Bundle())
    }

    override fun createUserProperty(property: NameValuePair, origin: Origin): NameValuePair = when (origin) {
        UnchangedOrigin -> property
        is ConvertedOrigin -> origin.value.convert(property)
    }

    override fun handleUserProperty(property: NameValuePair) {
        analytics.setUserProperty(property.name, property.value)
    }
}
