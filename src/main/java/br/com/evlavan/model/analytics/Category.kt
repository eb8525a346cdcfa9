/*
 * Analytics category names, each constant holding its string in value. Most values are
 * colon-separated paths under app:, where a longer path extends a shorter one:
 * PLATFORM_TRADING_PANEL_BUY is PLATFORM_TRADING_PANEL's value plus :buy. A few entries are plain
 * words, and one is a format template.
 */
package br.com.evlavan.model.analytics

enum class Category(val value: String) {
    PORTFOLIO("app:portfolio"),
    PLATFORM("app:platform"),
    TRADE("app:trade"),
    REGISTER_STEP("app:register:step"),
    UPDATE_REGISTER("app:update-registration"),
    PLATFORM_PORTFOLIO("app:platform:portfolio"),
    MENU("app:menu"),
    PLATFORM_DASHBOARD("app:platform:dashboard"),
    PLATFORM_HOME("app:platform:home"),
    PLATFORM_STAKING("app:platform:staking"),
    PLATFORM_EMBED_TOKEN("app:platform:new-2fa-token"),
    PLATFORM_PUSH("app:platform:push"),
    PLATFORM_SHORTCUT("app:platform:shortcut"),
    PLATFORM_MGM("app:platform:refer-mb"),
    LOGGED("app:logged"),
    PLATFORM_WALLET("app:platform:wallet"),
    PLATFORM_PRICE_ALERT("app:platform:price-alert"),
    PLATFORM_TRADING_PANEL_BUY("app:platform:trading-panel:buy"),
    PLATFORM_TRADING_PANEL_SELL("app:platform:trading-panel:sell"),
    PLATFORM_TRADING_PANEL_FULL("app:platform:trading-panel-full"),
    PLATFORM_TRADING_PANEL_FULL_BUY("app:platform:trading-panel-full:buy"),
    PLATFORM_TRADING_PANEL_FULL_SELL("app:platform:trading-panel-full:sell"),
    PLATFORM_TRADING_PANEL("app:platform:trading-panel"),
    PLATFORM_TRADING_PANEL_BUY_ORDER_EXECUTED("app:platform:trading-panel:buy:order-executed"),
    PLATFORM_TRADING_PANEL_BUY_CHANGE_EXPERIENCE("app:platform:trading-panel:buy:change-experience"),
    PLATFORM_TRADING_PANEL_SELL_CHANGE_EXPERIENCE("app:platform:trading-panel:sell:change-experience"),
    PLATFORM_TRADING_PANEL_FULL_CHANGE_EXPERIENCE("app:platform:trading-panel:full:change-experience"),
    PLATFORM_TRADING_PANEL_FULL_FIX_NEGOTIATION("app:platform:trading-panel-full:fix negotiation"),
    PLATFORM_WEBVIEW("app:platform:webview"),
    UNLOGGED("app:unlogged"),
    PLATFORM_TRADING_PANEL_SELL_ORDER_EXECUTED("app:platform:trading-panel:sell:order-executed"),
    PLATFORM_TRADING_PANEL_CLASSIC("app:platform:trading-panel:classic"),
    PLATFORM_TRADING_PANEL_CLASSIC_BUY_MARKET_ORDER("app:platform:trading-panel:classic:buy:market-order"),
    PLATFORM_TRADING_PANEL_CLASSIC_SELL_MARKET_ORDER("app:platform:trading-panel:classic:sell:market-order"),
    PLATFORM_TRADING_PANEL_CLASSIC_BUY_ORDER_LIMIT("app:platform:trading-panel:classic:buy:order-limit"),
    PLATFORM_TRADING_PANEL_CLASSIC_SELL_ORDER_LIMIT("app:platform:trading-panel:classic:sell:order-limit"),
    PLATFORM_CARD("app:platform:Cartao"),
    /**
     * The %s is a String.format-style placeholder, so value must be formatted with one argument
     * before use. If it is used as it stands, the literal %s stays in the string.
     */
    WALLET_IN("app:platform:wallet-in:%s"),
    /**
     * Shares its value with PLATFORM_PATRIMONY below, so the string alone cannot tell these two
     * constants apart.
     */
    CONSOLIDATED_ORDERS_HOME("app:platform:my-patrimony"),
    PLATFORM_PATRIMONY("app:platform:my-patrimony"),
    PLATFORM_PRODUCTS("app:platform:products"),
    /**
     * From here to the end, the values are bare words without the app: prefix or the colon path
     * used above.
     */
    FILTER("filter"),
    BUTTON("button"),
    HIDE_BALANCE("hide balance"),
    STATEMENT("statement"),
    ERROR("error"),
    BOTTOM_SHEET("bottom_sheet");
}
