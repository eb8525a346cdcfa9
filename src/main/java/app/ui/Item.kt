package app.ui

/**
 * Asset picked in the assets list and handed to the wallet redirect: its text, token code, list name
 * and list position.
 */
data class Item(val tc: String, val tg: String, val st: String?, val ms: Int?)
