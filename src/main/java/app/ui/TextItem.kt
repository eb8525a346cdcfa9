/*
 * Text marker whose itemId defaults to a new random UUID per instance.
 */
package app.ui

import java.util.UUID

class TextItem(
    val text: String,
    val itemId: String = UUID.randomUUID().toString()
): AbstractMarker()
