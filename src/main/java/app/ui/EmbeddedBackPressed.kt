package app.ui

/**
 * A stateless singleton event; every use shares this one instance.
 */
internal object EmbeddedBackPressed : ScreenEvent
