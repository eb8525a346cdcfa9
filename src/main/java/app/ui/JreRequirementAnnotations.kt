/*
 * Holds one function, ignoreJreRequirement, whose body is empty, so calling it does nothing.
 */
package app.ui

object JreRequirementAnnotations {
    fun ignoreJreRequirement() {
    }
}
