/*
 * A stateless singleton object with no members.
 */
package app.ui

object EmptySingleton
