/*
 * One shared Node instance that adds no state or behaviour of its own.
 */
package app.ui

internal object EmptyNode : Node()
