package app.ui

/** The CPF key offer of the Pix key registration: [message] is the user's CPF. */
data class ErrorState3(val message: String) : CpfKeyOfferState {
    companion object {
        fun Cpf(cpf: String): ErrorState3 = ErrorState3(cpf)
    }
}
