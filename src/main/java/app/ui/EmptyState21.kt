/*
 * Declares a singleton object that only inherits DefaultCode and adds nothing.
 */
package app.ui

object EmptyState21: DefaultCode()
