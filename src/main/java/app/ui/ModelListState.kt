/*
 * UI state holding the promo banners to show; empty by default.
 */
package app.ui

data class ModelListState(val models: List<PromoBanner> = emptyList()) : AdUnitUiState {

    companion object {
        init {
            StringTable.decodeString(ModelListState::class.java, 1631)
        }
    }
}
