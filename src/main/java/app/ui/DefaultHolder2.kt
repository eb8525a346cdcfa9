/*
 * Singleton object with no members, fields or behaviour.
 */
package app.ui

public final object DefaultHolder2 {
}
