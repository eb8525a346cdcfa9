/*
 * Thin wrappers over an AnalyticsFacade that the caller passes in on every call. Nothing is kept
 * between calls, so each helper returns whatever its facade method returns. Several helper names
 * differ from the facade method they reach, and the comments below give that mapping.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

/**
 * Stateless helpers. Each forwards its arguments unchanged to a single AnalyticsFacade call and
 * adds only default values.
 */
object TrackingDefaults {
    /**
     * Forwards to trackBundleEvent. Parameters and bundle both default to null, so a bare name is
     * enough to log.
     */
    fun logEvent(
        analyticsTracker: AnalyticsFacade,
        name: String,
        parameters: Map<String, Any>? = null,
        bundle: Bundle? = null,
    ) = analyticsTracker.trackBundleEvent(name, parameters, bundle)

    /**
     * Forwards to trackError. When no parameters are given, an empty map is passed rather than
     * null.
     */
    fun logException(
        analyticsTracker: AnalyticsFacade,
        exception: Exception,
        parameters: Map<String, String> = emptyMap(),
    ) = analyticsTracker.trackError(exception, parameters)

    /**
     * Forwards to trackEvent. The label defaults to a StringTable string rather than null.
     */
    fun logAction(
        analyticsTracker: AnalyticsFacade,
        action: Action,
        category: Category,
        label: String = StringTable.decodeString(28095),
    ) = analyticsTracker.trackEvent(action, category, label)

    /**
     * Sets a user property instead of logging an event: key names the property, and value, null by
     * default, becomes its new value.
     */
    fun logStringEvent(
        analyticsTracker: AnalyticsFacade,
        key: String,
        value: String? = null,
    ) = analyticsTracker.setUserProperty(key, value)

    /**
     * Forwards to trackEventMap with a String-only map, which is empty by default.
     */
    fun logProperties(
        analyticsTracker: AnalyticsFacade,
        name: String,
        parameters: Map<String, String> = emptyMap(),
    ) = analyticsTracker.trackEventMap(name, parameters)

    /**
     * Reports the screen through trackTimedEvent, not through any screen call, with parameters
     * that may be null.
     */
    fun logScreen(
        analyticsTracker: AnalyticsFacade,
        screenName: String,
        parameters: Map<String, Any>? = null,
    ) = analyticsTracker.trackTimedEvent(screenName, parameters)

    /**
     * Reaches logPurchase. Currency and payment method default to StringTable strings and amount
     * to 0.0, so a call with only ids and items reports a zero amount.
     */
    fun logTransaction(
        analyticsTracker: AnalyticsFacade,
        transactionId: String,
        productId: String,
        items: Array<String>,
        currency: String = StringTable.decodeString(28088),
        amount: Double = 0.0,
        paymentMethod: String = StringTable.decodeString(28089),
    ) = analyticsTracker.logPurchase(transactionId, productId, items, currency, amount, paymentMethod)

    /**
     * Reaches logRefund. It has the same parameters as logTransaction, but its currency and
     * payment method defaults come from different StringTable entries.
     */
    fun logTransactionDetails(
        analyticsTracker: AnalyticsFacade,
        transactionId: String,
        productId: String,
        items: Array<String>,
        currency: String = StringTable.decodeString(28101),
        amount: Double = 0.0,
        paymentMethod: String = StringTable.decodeString(28102),
    ) = analyticsTracker.logRefund(transactionId, productId, items, currency, amount, paymentMethod)

    /**
     * Reaches logPurchaseDetailed. Beyond logTransaction's fields it also passes reference, style
     * and side, each null unless given.
     */
    fun logTransactionFull(
        analyticsTracker: AnalyticsFacade,
        transactionId: String,
        productId: String,
        items: Array<String>,
        currency: String = StringTable.decodeString(28091),
        amount: Double = 0.0,
        paymentMethod: String = StringTable.decodeString(28092),
        reference: String? = null,
        style: LayoutStyle? = null,
        side: AnalyticsOrderSide? = null,
    ) = analyticsTracker.logPurchaseDetailed(
        transactionId,
        productId,
        items,
        currency,
        amount,
        paymentMethod,
        reference,
        style,
        side,
    )
}
