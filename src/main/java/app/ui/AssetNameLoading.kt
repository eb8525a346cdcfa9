package app.ui

/**
 * Field-free singleton state, so comparison works by identity or type.
 */
object AssetNameLoading : ClosedStateBase()
