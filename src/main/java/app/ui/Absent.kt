/*
 * Declares Absent as the single stateless object extending Presence.
 */
package app.ui

object Absent : Presence()
