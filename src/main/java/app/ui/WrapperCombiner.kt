/*
 * Combines two wrappers by merging their inner values with combineValues and wrapping the result.
 */
package app.ui

internal class WrapperCombiner : Semigroup<ValueWrapper<Any?>> {
    override fun combine(left: ValueWrapper<Any?>, right: ValueWrapper<Any?>): ValueWrapper<Any?> {
        return ValueWrapper(combineValues(left.value, right.value))
    }
}
