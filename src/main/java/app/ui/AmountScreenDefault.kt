/*
 * Singleton that inherits everything from `ModelUtil` and adds no members.
 */
package app.ui

object AmountScreenDefault : ModelUtil()
