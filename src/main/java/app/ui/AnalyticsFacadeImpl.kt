/*
 * Routes the AnalyticsFacade calls to three trackers and the NewRelic agent, and keeps no state of
 * its own. General events, bundle events and user properties go to the primary tracker. Screen and
 * error reports go straight to NewRelic. Purchases, refunds and timed events go to the marketing
 * tracker, and map events and screen names go to the secondary tracker. setUserProperty sends one
 * value to all four targets.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import com.newrelic.agent.android.NewRelic
import java.util.UUID

class AnalyticsFacadeImpl(
    private val primaryTracker: AnalyticsTracker,
    private val secondaryTracker: EventTracker,
    private val eventTracker: MarketingTracker
) : AnalyticsFacade {
    override suspend fun sessionDuration(): Long {
        // Returns the primary tracker's fetchSessionId result unchanged.
        return primaryTracker.fetchSessionId()
    }

    override fun trackEvent(action: Action, category: Category, label: String) {
        // The tracker takes category before action, which is the reverse of this method's
        // parameter order.
        primaryTracker.logUserAction(category.value, action.value, label)
    }

    override fun trackScreen(screenName: String, attributes: Map<String, String>) {
        NewRelic.recordCustomEvent(screenName, attributes)
    }

    override fun trackError(error: Exception, attributes: Map<String, String>) {
        NewRelic.recordHandledException(error, attributes)
    }

    override fun trackTimedEvent(eventName: String, params: Map<String, Any>?) {
        eventTracker.trackWithParams(eventName, params)
    }

    override fun trackEventMap(eventName: String, params: Map<String, String>) {
        secondaryTracker.logWithParams(eventName, params)
    }

    override fun trackBundleEvent(
        eventName: String,
        params: Map<String, Any>?,
        bundle: Bundle?
    ) {
        // A null map becomes an empty map and a null bundle becomes a new Bundle, so the tracker
        // never receives null.
        primaryTracker.logEvent(eventName, params.orEmpty(), bundle ?: Bundle())
    }

    override fun logPurchase(
        orderId: String,
        category: String,
        currencies: Array<String>,
        paymentMethod: String,
        score: Double,
        userId: String
    ) {
        // Purchases and refunds pass the same arguments; a purchase uses trackTimed and a refund
        // uses trackTimedOnce.
        eventTracker.trackTimed(orderId, category, currencies, paymentMethod, score, userId)
    }

    override fun logRefund(
        orderId: String,
        category: String,
        currencies: Array<String>,
        paymentMethod: String,
        score: Double,
        userId: String
    ) {
        eventTracker.trackTimedOnce(orderId, category, currencies, paymentMethod, score, userId)
    }

    override fun logPurchaseDetailed(
        orderId: String,
        category: String,
        currencies: Array<String>,
        paymentMethod: String,
        score: Double,
        userId: String,
        contractId: String?,
        type: LayoutStyle?,
        method: AnalyticsOrderSide?
    ) {
        // A given contractId is used as the event id. When it is null, each call gets a fresh
        // random UUID, so two calls without a contract never share an id.
        val eventId: String = contractId ?: UUID.randomUUID().toString()
        eventTracker.trackDetailed(eventId, orderId, category, currencies, paymentMethod, score, userId, type, method)
    }

    override fun setUserProperties(properties: Map<String, String>) {
        primaryTracker.setUserProperties(properties)
    }

    override fun setUserProperty(key: String, value: String?) {
        // The primary tracker and NewRelic receive the key. The marketing and secondary trackers
        // receive value, or key when value is null; for example, ("k", null) sends "k" to all
        // four.
        primaryTracker.logScreen(key)
        NewRelic.setUserId(key)
        eventTracker.resolve(value ?: key)
        secondaryTracker.log(value ?: key)
    }

    override fun setUserId(userId: String) {
        // The property name comes from the string table, and only the primary tracker receives the
        // user id.
        primaryTracker.setUserProperty(StringTable.decodeString(42232), userId)
    }

    override fun setScreen(screenName: String) {
        secondaryTracker.log(screenName)
    }

    override fun reset() {
        // Only the marketing and secondary trackers are cleared here; the primary tracker and
        // NewRelic are not called.
        eventTracker.reset()
        secondaryTracker.clear()
    }

    override fun flush() {
        eventTracker.flush()
    }
}
