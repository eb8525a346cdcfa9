package app.ui

/**
 * Conversor de itens identificado por um rotulo.
 */
interface ItemConverter {

    /** Rotulo do conversor. */
    fun label(): String

    /**
     * Two overloads, one per input type; each returns the type it receives.
     */
    fun convert(item: NameValuePair): NameValuePair

    fun convert(item: NavigationRequest): NavigationRequest

}
