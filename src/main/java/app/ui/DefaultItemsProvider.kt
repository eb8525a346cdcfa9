/*
 * Exposes the protocol and connection-spec lists from ClientDefaults; the constructor is private.
 */
package app.ui

class DefaultItemsProvider private constructor() {
    fun getDefaultEntries(): List<ProtocolEntry> = ClientDefaults.defaultProtocols()

    fun getDefaultOptions(): List<ConnectionSpecEntry> = ClientDefaults.defaultConnectionSpecs()
}
