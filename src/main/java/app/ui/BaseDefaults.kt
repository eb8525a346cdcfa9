/*
 * An empty sealed base type, so its subclasses must share this module and package.
 */
package app.ui

sealed class BaseDefaults
