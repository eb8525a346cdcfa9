/*
 * Exposes two read-only flags that read ToggleColor's onColor and offColor values on every access.
 */
package app.ui

class DeviceChecks private constructor() {
    val isTablet: Boolean
        get() = ToggleColor.onColor.value
    val isLandscape: Boolean
        get() = ToggleColor.offColor.value
}
