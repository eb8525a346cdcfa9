/*
 * A set view over a BackingMap whose size reads straight through to the map. add never returns
 * normally, and iteration uses the map core's iterator with factory shaping each element.
 */
package app.ui

import kotlin.collections.AbstractMutableSet

class MapKeySet<E>(outer: BackingMap, private val factory: Function2<Any?, Any?, Any?>) :
	AbstractMutableSet<E>() {
	private val outer: BackingMap

	override val size: Int
		get() = outer.size

	init {
		this.outer = outer
	}

	override fun add(element: E): Boolean {
		Sentinels2.noImpl()
	}

	override fun iterator(): MutableIterator<E> {
		return (outer.core as MapCore).keyValueIterator(factory) as MutableIterator<E>
	}
}
