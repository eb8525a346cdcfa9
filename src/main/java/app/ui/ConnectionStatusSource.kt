/*
 * Reports the check as valid exactly while the wrapped Lifecycle2 reports isStopped.
 */
package app.ui

class ConnectionStatusSource(

    private val source: Lifecycle2

) : EmbedTokenRegistrationCheck {

    override val isValid: Boolean get() {
        return source.isStopped
    }

    companion object {
        init {
            StringTable.initStrings(ConnectionStatusSource::class.java, 1747)
        }
    }
}
