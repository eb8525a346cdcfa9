package app.ui

/**
 * Interface para receber valores string.
 */
fun interface StringListener {
    /**
     * Chamado quando um novo valor é provisionado.
     */
    fun onValue(value: String)
}
