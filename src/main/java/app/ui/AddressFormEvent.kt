/*
 * Declares an empty sealed base type whose direct subclasses must stay in this module.
 */
package app.ui

sealed class AddressFormEvent
