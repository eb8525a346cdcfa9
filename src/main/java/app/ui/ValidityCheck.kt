/*
 * Contract for types that report validity through isValid.
 */
package app.ui

interface ValidityCheck {
    fun isValid(): Boolean
}
