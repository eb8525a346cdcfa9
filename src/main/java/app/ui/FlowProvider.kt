/*
 * Exposes a flow of notification states for collectors to observe.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

interface FlowProvider {
    val flow: Flow<NotificationsState>
}
