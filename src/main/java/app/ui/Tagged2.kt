/*
 * A marker interface with no members.
 */
package app.ui

interface Tagged2 {
}
