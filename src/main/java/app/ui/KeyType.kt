/*
 * Lists the key types, each carrying its own name as a string value.
 */
package app.ui

enum class KeyType(val value: String) {
    DICT("DICT"), STATIC_QRCODE("STATIC_QRCODE"), DYNAMIC_QRCODE("DYNAMIC_QRCODE"), MANUAL("MANUAL")
}
