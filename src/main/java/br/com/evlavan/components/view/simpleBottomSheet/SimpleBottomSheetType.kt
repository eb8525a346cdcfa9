/*
 * Describes simple bottom sheets through string resource ids: a required title and optional
 * description, positive and negative labels, where null means absent. Each nested subclass fixes
 * defaults for one preset. Since the base class is open, callers can also build a custom sheet
 * directly from it.
 */
package br.com.evlavan.components.view.simpleBottomSheet

import app.ui.StringIds
import java.io.Serializable

open class SimpleBottomSheetType(
    val title: Int,
    val description: Int? = null,
    val positive: Int? = null,
    val negative: Int? = null
) : Serializable {

    /**
     * No negative label is passed, so negative stays null for this preset.
     */
    class NoBalance(
        title: Int = StringIds.noBalanceTitle,
        description: Int = StringIds.noBalanceDescription,
        positive: Int = StringIds.noBalancePositive,
    ) : SimpleBottomSheetType(title, description, positive)

    class CancelOrder(
        title: Int = StringIds.cancelOrderTitle,
        description: Int = StringIds.cancelOrderDescription,
        positive: Int = StringIds.cancelOrderPositive,
        negative: Int = StringIds.cancelOrderNegative
    ) : SimpleBottomSheetType(title, description, positive, negative)

    class CancelOrderError(
        title: Int = StringIds.cancelOrderErrorTitle,
        description: Int = StringIds.cancelOrderErrorDescription,
        positive: Int = StringIds.cancelOrderErrorPositive
    ) : SimpleBottomSheetType(title, description, positive)

    /**
     * Positive and negative are passed by name so that description keeps its null default.
     */
    class Alert(
        title: Int = StringIds.alertTitle,
        positive: Int = StringIds.alertPositive,
        negative: Int = StringIds.alertNegative
    ) : SimpleBottomSheetType(title, positive = positive, negative = negative)

    /**
     * Description has no default, so every caller must supply the body text id.
     */
    class PriceInfo(
        title: Int = StringIds.priceInfoTitle,
        description: Int,
        positive: Int = StringIds.infoPositive
    ) : SimpleBottomSheetType(title, description, positive)

    /**
     * Shares the infoPositive label with PriceInfo and QuickSellTradeInfo.
     */
    class QuickBuyTradeInfo(
        title: Int = StringIds.quickBuyTradeInfoTitle,
        description: Int = StringIds.quickBuyTradeInfoDescription,
        positive: Int = StringIds.infoPositive
    ) : SimpleBottomSheetType(title, description, positive)

    class QuickSellTradeInfo(
        title: Int = StringIds.quickSellTradeInfoTitle,
        description: Int = StringIds.quickSellTradeInfoDescription,
        positive: Int = StringIds.infoPositive
    ) : SimpleBottomSheetType(title, description, positive)
}
