/*
 * Reports itself valid exactly when the wrapped source says it is loaded.
 */
package app.ui

class FeatureFlagWrapper(private val source: ResultSource2) : Validatable {
    override val isValid: Boolean get() = source.isLoaded()
}
