/*
 * Route carrying three screen arguments; render substitutes their values into a template loaded
 * from the string table.
 */
package app.ui

data class BannerState(
        val bannerEnabled: Boolean,
        val cpfCnpj: String,
        val state2faScreen: String
) : NamedRoute(StringTable.decodeString(48772)) {

    /**
     * Each placeholder, taken from the string table, is replaced everywhere it occurs, in the
     * order shown; bannerEnabled is written as true or false.
     */
    fun render(): String {
        return routeTemplate()
                .replace(StringTable.decodeString(48779), bannerEnabled.toString())
                .replace(StringTable.decodeString(48780), cpfCnpj)
                .replace(StringTable.decodeString(48781), state2faScreen)
    }

    companion object {
        // The string fields are filled in by StringTable.initStrings when the class is loaded.
        @JvmField
        val ROUTE: String? = null
        @JvmField
        val ARG_BANNER_ENABLED: String? = null
        @JvmField
        val ARG_CPF_CNPJ: String? = null
        @JvmField
        val ARG_STATE_2FA_SCREEN: String? = null
        private val ROUTE_TEMPLATE: String? = null
        private val ROUTE_PATH: String? = null
        private val ROUTE_ARGUMENTS: String? = null

        /**
         * Runs once, when the companion is first loaded, so the fields are set before
         * routeTemplate reads them.
         */
        init {
            StringTable.initStrings(BannerState::class.java, 277)
        }

        /**
         * orEmpty makes this return an empty string while ROUTE_TEMPLATE is still null.
         */
        fun routeTemplate(): String = ROUTE_TEMPLATE.orEmpty()
    }
}
