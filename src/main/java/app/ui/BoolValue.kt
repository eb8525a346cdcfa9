package app.ui

/**
 * Representação eficiente de um valor booleano.
 */
@JvmInline
value class BoolValue(val value: Boolean) {
    /**
     * The empty companion object lets extension functions be attached to BoolValue itself.
     */
    companion object
}
