/*
 * Order form event that carries the terms page url to open.
 */
package app.ui

data class OpenTermsUrl(val url: String) : OrderFormEvent() {

    companion object {
        const val VERSION = 0
    }

    override fun toString(): String {
        return StringTable.decodeString(10244) + url + StringTable.decodeString(10245)
    }
}
