package app.ui

/** The CPF key offer of the Pix key registration: [message] is the user's CPF. */
data class CpfKeyInfoState(val message: String) : Tag2 {
    companion object {
        fun Cpf(cpf: String): CpfKeyInfoState = CpfKeyInfoState(cpf)
    }
}
