/*
 * Exposes a mutable NodeHeap reference and integer index on an implementing element.
 */
package app.ui

interface HeapIndexed {
	var heap: NodeHeap<*>

	var index: Int
}
