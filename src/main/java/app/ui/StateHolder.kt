/*
 * Holds one ListProvider, exposed to Java as a public field.
 */
package app.ui

class StateHolder(@JvmField val state: ListProvider)
