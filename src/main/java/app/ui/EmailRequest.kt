package app.ui

data class EmailRequest(
    val email: String
) : ActionBase2() {
    override fun toString(): String = decodeString(23084) + email + decodeString(23085)
}
