/*
 * Carries a message string that defaults to a pooled string, as a ProofLifeAction.
 */
package app.ui

data class MessageHolder(val message: String = StringPool.get(46202)) : ProofLifeAction() {
    val messageText: String
        get() = this.message
}
