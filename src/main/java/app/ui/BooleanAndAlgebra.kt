/*
 * Logical AND over booleans: combine gives true only when both inputs are true, for example
 * combine(true, false) is false. Boxed, mixed-nullable and collection forms pass this algebra to
 * Decoders.
 */
package app.ui

object BooleanAndAlgebra : BooleanAlgebra<Boolean> {
    override fun combine(a: Boolean, b: Boolean): Boolean = a && b
    override fun combineBoxed(a: Boolean, b: Boolean): Boolean = Decoders.combineBoxed(this, a, b)
    override fun combineMixed(a: Boolean, b: Boolean?): Boolean = Decoders.combineMixed(this, a, b)
    /**
     * True is the identity of AND, so combining any value with it leaves that value unchanged.
     */
    override fun decodeNull(): Boolean = true
    fun decodeAllList(values: List<Boolean>): Boolean = Decoders.decodeAllList(this, values)
    fun decodeAll(values: Collection<Boolean>): Boolean = Decoders.decodeAll(this, values)

}
