/*
 * Exposes a flow of Unit signals that carry only that something happened.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

interface EventSource {
  val events: Flow<Unit>
}
