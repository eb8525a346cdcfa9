/*
 * Declares private fields, all set to 0 or null. When the object is first initialized, it calls
 * HiddenStrings.decodeString with this class and a number.
 */
package app.ui

object KycKeys {
    private val keyVersion: Int = 0
    private val keyMaxRetries: Int = 0
    private val keyValue: String? = null
    private val keyTitle: String? = null
    private val keyName: String? = null
    private val keyTag: String? = null

    // Fields are assigned during class initialization
    init {
        HiddenStrings.decodeString(KycKeys::class.java, 588)
    }
}
