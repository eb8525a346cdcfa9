/*
 * Implements BooleanCheck by delegating to the feature config's flag, and registers the class with
 * StringTable on load.
 */
package app.ui

class EnabledChecker2(private val flagsSource: FeatureConfig) : BooleanCheck {
    override fun isEnabled(): Boolean = flagsSource.isFlagEnabled()

    companion object {
        init {
            StringTable.registerClass(EnabledChecker2::class.java, 608)
        }
    }
}
