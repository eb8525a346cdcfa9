/*
 * Carries one integer request status as an immutable data value.
 */
package app.ui

data class RequestStatus(
	val requestStatus: Int
)
