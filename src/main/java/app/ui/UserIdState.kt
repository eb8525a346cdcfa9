/*
 * State object carrying a user's identifier as a string.
 */
package app.ui

class UserIdState(val userId: String) : AbstractUtils()
