package app.ui

/**
 * Marker [AppTag] that carries no data.
 */
data object EmptyMarker4 : AppTag {
    /**
     * Decodes afresh on every call; the result is not cached.
     */
    override fun toString(): String = StringDecoder.decode(52140)
}
