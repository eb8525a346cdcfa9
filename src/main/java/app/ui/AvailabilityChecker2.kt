/*
 * Reports its checked state by reading the isEnabledD2 flag from settings on every call.
 */
package app.ui

class AvailabilityChecker2 (
    private val settings: FeatureConfig    ,
) : Checkable2 {
    override fun isChecked(): Boolean {
        return settings.isEnabledD2
    }
}
