/*
 * Wraps a list of user profiles as one immutable value.
 */
package app.ui

internal data class ContactList(
    val contacts: List<UserProfile>
)
