/*
 * An email address carried as a flow event, with a custom toString.
 */
package app.ui

data class EmailRequest(
    val email: String
) : YieldFlowEvent() {
    override fun toString(): String = decodeString(23084) + email + decodeString(23085)
}
