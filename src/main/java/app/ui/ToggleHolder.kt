/*
 * Passes a toggle's state to UserApi2 to turn notifications on or off.
 */
package app.ui

class ToggleHolder(val model: UserApi2) {
    fun setActive(value: Boolean) = model.setNotificationsEnabled(value)
}
