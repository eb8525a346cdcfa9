/*
 * Holds text with an id that defaults to a new random UUID.
 */
package app.ui

import java.util.UUID

class TextItem2(
    val text: String,
    val itemId: String = UUID.randomUUID().toString()
) : AbstractMarker()
