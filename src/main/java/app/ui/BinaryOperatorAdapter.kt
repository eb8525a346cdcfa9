/*
 * Adapts a Semigroup of any type to one over Validation. combine and reduce hand off to
 * GenericCombiner with this adapter, and mergeWith passes the wrapped delegate to
 * Accumulation.merge.
 */
package app.ui

class BinaryOperatorAdapter(private val delegate: Semigroup<*>) : Semigroup<Validation> {
    
    override fun combine(x: Validation, y: Validation): Validation = 
        GenericCombiner.combine(this, x, y)
    
    override fun reduce(x: Validation, y: Validation): Validation = 
        GenericCombiner.combineIfPresent(this, x, y)
    
    override fun mergeWith(x: Validation, y: Validation): Validation = 
        Accumulation.merge(x, delegate, y)
}
