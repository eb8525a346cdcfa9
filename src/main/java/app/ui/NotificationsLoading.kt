/*
 * Stateless singleton for the loading case of NotificationsState.
 */
package app.ui

object NotificationsLoading : NotificationsState()
