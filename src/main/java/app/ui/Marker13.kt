/*
 * Declares an empty internal marker interface with no members to implement.
 */
package app.ui

internal interface Marker13
