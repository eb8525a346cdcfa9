/*
 * Reports the flag as enabled only when the stored boolean is true; a missing value counts as
 * false.
 */
package app.ui

class FeatureFlagChecker(
    private val prefs: AnalyticsTracker
) : SessionService {
    override fun isEnabled(): Boolean {
        val stored = prefs.getBooleanValue(HiddenStrings.decodeString(27950))
        return stored ?: false
    }

    companion object
}
