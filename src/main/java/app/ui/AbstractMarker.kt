/*
 * Empty sealed base class; subclasses must live in this package and module.
 */
package app.ui

sealed class AbstractMarker
