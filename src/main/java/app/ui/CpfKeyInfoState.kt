package app.ui

/** The CPF key offer of the Pix key registration: [message] is the user's CPF. */
data class CpfKeyInfoState(val message: String) : CpfKeyOfferState {
    companion object {
        fun Cpf(cpf: String): CpfKeyInfoState = CpfKeyInfoState(cpf)
    }
}
