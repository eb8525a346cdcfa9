/*
 * Fixed set of analytics action names, each holding a lowercase snake_case string in value that
 * does not always match the constant's name, for example VIEW_LIST maps to view_item_list.
 */
package br.com.evlavan.model.analytics

enum class Action(val value: String) {
    SCREEN_VIEW("screen_view"),
    SWITCH_VIEW("switch_view"),
    CLICK("click"),
    BUY("buy"),
    SELL("sell"),
    REGISTER("register"),
    REGISTER_STEP("register_step"),
    SEARCH("search"),
    VIEW_CONTENT("view_content"),
    VIEW_LIST("view_item_list"),
    SELECT_ITEM("select_item"),
    ADD_TO_WISHLIST("add_to_wishlist"),
    PURCHASE("purchase"),
    VIEW_ITEM("view_item"),
    CASH_OUT("cash_out"),
    CLOSE_ACCOUNT("close_account"),
    LOGIN("login"),
    WALLET_IN("wallet_in");
}
