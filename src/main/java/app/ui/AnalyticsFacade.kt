/*
 * Declares an analytics contract: abstract methods for the user id, screens, events, errors,
 * purchases, refunds, timed events and user properties. The default-argument log methods pass this
 * instance and their arguments to TrackingDefaults, so an implementation only supplies the
 * abstract methods. Loading the companion runs StringTable.prepare for this interface.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

interface AnalyticsFacade {
    fun setUserId(userId: String)
    /**
     * Suspends, so it can only be called from a coroutine.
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
    /**
     * Takes the same parameters as logPurchase, in the same order.
     */
    fun logRefund(
        orderId: String,
        category: String,
        productName: Array<String>,
        label: String,
        value: Double,
        additionalParams: String
    )
    /**
     * Takes the logPurchase parameters plus three nullable extras: extra info, converted amount
     * and payment type.
     */
    fun logPurchaseDetailed(
        orderId: String,
        category: String,
        productName: Array<String>,
        label: String,
        value: Double,
        additionalParams: String,
        extraInfo: String?,
        orderConvertedAmount: LayoutStyle?,
        paymentType: AnalyticsOrderSide?
    )
    /**
     * metadata may be null, unlike the map in trackEventMap.
     */
    fun trackTimedEvent(eventName: String, metadata: Map<String, Any>?)
    fun setUserProperty(key: String, value: String?)
    fun trackEventMap(category: String, metadata: Map<String, String>)
    fun trackScreen(screenName: String, extras: Map<String, String>)
    /**
     * Both metadata and the Bundle may be null.
     */
    fun trackBundleEvent(eventName: String, metadata: Map<String, Any>?, eventDetails: Bundle?)
    fun setUserProperties(props: Map<String, String>)
    fun reset()
    fun flush()

    // The calls the screens make, with the defaults of TrackingDefaults.
    fun logEvent(event: String, params: Map<String, Any>? = null, bundle: Bundle? = null) =
        TrackingDefaults.logEvent(this, event, params, bundle)

    fun logStringEvent(key: String, value: String? = null) =
        TrackingDefaults.logStringEvent(this, key, value)

    fun logProperties(scheme: String, params: Map<String, String> = emptyMap()) =
        TrackingDefaults.logProperties(this, scheme, params)

    /**
     * The default label is text from StringTable, so callers may pass only action and category.
     */
    fun logAction(action: Action, category: Category, label: String = StringTable.decodeString(28095)) =
        TrackingDefaults.logAction(this, action, category, label)

    fun logScreen(screenName: String, params: Map<String, Any>? = null) =
        TrackingDefaults.logScreen(this, screenName, params)

    /**
     * amount defaults to 0.0. Currency and payment method default to StringTable text.
     */
    fun logTransaction(
        itemId: String,
        itemName: String,
        categoryId: Array<String>,
        currency: String = StringTable.decodeString(28088),
        amount: Double = 0.0,
        paymentMethod: String = StringTable.decodeString(28089),
    ) = TrackingDefaults.logTransaction(this, itemId, itemName, categoryId, currency, amount, paymentMethod)

    /**
     * Takes the logTransaction parameters plus reference, order and type, which are all null by
     * default. amountSold defaults to 0.0.
     */
    fun logTransactionFull(
        transactionId: String,
        currencySold: String,
        currenciesBought: Array<String>,
        currency: String = StringTable.decodeString(28091),
        amountSold: Double = 0.0,
        paymentMethod: String = StringTable.decodeString(28092),
        reference: String? = null,
        order: LayoutStyle? = null,
        type: AnalyticsOrderSide? = null,
    ) = TrackingDefaults.logTransactionFull(
        this, transactionId, currencySold, currenciesBought, currency, amountSold, paymentMethod, reference, order, type,
    )

    companion object {
        init {
            StringTable.prepare(AnalyticsFacade::class.java, 887)
        }
        // With JvmField, Java sees this as a plain static field. It is always null because nothing
        // assigns it.
        @JvmField
        val defaultCategory: String? = null
        @JvmField
        val defaultName: String? = null
    }
}
