package app.ui

import java.util.UUID

/**
 * Gives each list item created in the app its own id.
 */
object IdGenerator {
    fun newId(): String = UUID.randomUUID().toString()
}
