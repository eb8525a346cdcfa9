/*
 * Wraps an action string; its empty companion object can host extension functions.
 */
package app.ui

class UserAction2(val action: String) {
    companion object
}
