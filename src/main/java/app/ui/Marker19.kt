/*
 * Declares Marker19, an empty interface with no members to implement.
 */
package app.ui

interface Marker19
