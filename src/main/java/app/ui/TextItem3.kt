/*
 * UI marker that carries text and an identifier.
 */
package app.ui

import java.util.UUID

/**
 * Unless a value is passed, each instance gets a fresh random UUID string, so two items with equal
 * text still have different ids.
 */
class TextItem3(val text: String, val itemId: String = UUID.randomUUID().toString()) : AbstractMarker()
