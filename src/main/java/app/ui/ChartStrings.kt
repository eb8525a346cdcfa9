package app.ui

/**
 * Constantes de texto.
 */
object ChartStrings {
    /**
     * All three are vals initialised to null, so they always stay null.
     */
    @JvmField val FIRST: String? = null
    @JvmField val SECOND: String? = null
    @JvmField val THIRD: String? = null

    init {
        // Inicializa a tabela de strings desta classe
        StringTable.register(ChartStrings::class.java, 1302)
    }
}
