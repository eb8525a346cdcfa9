package app.ui

/**
 * Singleton of AssetUiEvent with no added state.
 */
object Loading6 : AssetUiEvent()
