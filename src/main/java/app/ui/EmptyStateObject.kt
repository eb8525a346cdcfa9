/*
 * Data-free singleton Destination; every use shares this one instance.
 */
package app.ui

object EmptyStateObject : Destination()
