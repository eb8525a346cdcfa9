package app.ui

interface ToggleListener2 {
    fun onToggled(isOn: Boolean)
}
