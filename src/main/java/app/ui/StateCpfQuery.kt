/*
 * Route that builds a URL by substituting the state and CPF/CNPJ into a pooled template.
 */
package app.ui

data class StateCpfQuery(private val state: String, private val cpfCnpj: String) : NamedRoute(
    StringPool.decodeString(15066)
) {
    /**
     * Placeholders are replaced in this order, so a state value containing the second placeholder
     * would also be replaced by cpfCnpj.
     */
    fun buildUrl(): String = urlTemplate()
        .replace(StringPool.decodeString(15072), state)
        .replace(StringPool.decodeString(15073), cpfCnpj)

    override fun toString(): String = StringPool.decodeString(15069) +
        state + StringPool.decodeString(15070) +
        cpfCnpj + StringPool.decodeString(15071)

    companion object {
        private val PATH: String? = null

        @JvmField
        val KEY_STATE: String? = null

        @JvmField
        val KEY_CPF: String? = null

        private val PARAM: String? = null
        private val QUERY: String? = null

        init {
            // Runs after the field initializers above and before any companion member such as
            // urlTemplate is used.
            StringPool.loadFor(StateCpfQuery::class.java, 646)
        }

        /** Returns the route template holding the state and CPF/CNPJ placeholders. */
        fun urlTemplate(): String = PATH.orEmpty()
    }
}
