/*
 * Singleton object extending AbstractNoInstances, with no members of its own.
 */
package app.ui

object InvalidBirthday : AbstractNoInstances()
