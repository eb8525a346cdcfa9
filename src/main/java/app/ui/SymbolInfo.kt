/*
 * Holds a symbol's title, description and image URL, each defaulting to one decoded string.
 */
package app.ui

data class SymbolInfo(
    val title: String = StringDecoder.decode(55218),
    val description: String = StringDecoder.decode(55218),
    val imgUrl: String = StringDecoder.decode(55218)
)
