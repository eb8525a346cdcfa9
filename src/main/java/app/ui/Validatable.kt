/*
 * Declares one read-only flag through which an implementer reports validity.
 */
package app.ui

interface Validatable {
    val isValid: Boolean
}
