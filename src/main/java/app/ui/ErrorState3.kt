package app.ui

/** The CPF key offer of the Pix key registration: [message] is the user's CPF. */
data class ErrorState3(val message: String) : Tag2 {
    companion object {
        fun Cpf(cpf: String): ErrorState3 = ErrorState3(cpf)
    }
}
