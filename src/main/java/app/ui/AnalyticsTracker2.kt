package app.ui

import android.os.Bundle
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

/**
 * Tracking contract; implementations decide where each call is sent.
 */
interface AnalyticsTracker2 {
    fun setUserId(userId: String)
    /**
     * Suspending, so it can only be called from a coroutine.
     */
    suspend fun sessionDuration(): Long
    fun setScreen(screen: String)
    fun trackEvent(action: Action, category: Category, label: String)
    fun trackError(exception: Exception, params: Map<String, String>)
    fun logPurchase(
        orderId: String,
        category: String,
        productName: Array<String>,
        label: String,
        value: Double,
        additionalParams: String
    )
    fun logRefund(
        orderId: String,
        category: String,
        productName: Array<String>,
        label: String,
        value: Double,
        additionalParams: String
    )
    /**
     * Takes the same fields as logPurchase plus extra info, the converted amount and the order
     * side.
     */
    fun logPurchaseDetailed(
        orderId: String,
        category: String,
        productName: Array<String>,
        label: String,
        value: Double,
        additionalParams: String,
        extraInfo: String,
        orderConvertedAmount: BalanceType,
        paymentType: OrderSide2
    )
    fun trackTimedEvent(eventName: String, metadata: Map<String, Any?>)
    fun setUserProperty(key: String, value: String)
    fun trackEventMap(category: String, metadata: Map<String, String>)
    fun trackScreen(screenName: String, extras: Map<String, String>)
    /**
     * Takes both a metadata map and a Bundle of event details.
     */
    fun trackBundleEvent(eventName: String, metadata: Map<String, Any?>, eventDetails: Bundle)
    fun setUserProperties(props: Map<String, String>)
    fun reset()
    fun flush()

    /**
     * prepare runs when the companion first loads, before either default is read; both defaults
     * are always null.
     */
    companion object {
        init {
            StringTable.prepare(AnalyticsTracker2::class.java, 887)
        }
        @JvmField
        val defaultCategory: String? = null
        @JvmField
        val defaultName: String? = null
    }
}
