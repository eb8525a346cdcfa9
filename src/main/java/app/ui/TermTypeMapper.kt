package app.ui

object TermTypeMapper {

    // Returns the term type whose code equals the given value, or HeaderKey when none matches.
    fun toGenericTermType(value: String): GenericTermType = when (value) {
        // Branches are checked top to bottom. If two routeCode() values are equal, the earlier
        // type wins.
        RecurringPlannedOrders.routeCode() -> RecurringPlannedOrders
        MarketOrders.routeCode() -> MarketOrders
        BuyOcoOrder.routeCode() -> BuyOcoOrder
        SellOcoOrder.routeCode() -> SellOcoOrder
        HiringOrder.routeCode() -> HiringOrder
        AdvancedOrder.routeCode() -> AdvancedOrder
        BuyArbitrageOrder.routeCode() -> BuyArbitrageOrder
        SwapOrder.routeCode() -> SwapOrder
        else -> HeaderKey
    }
}
