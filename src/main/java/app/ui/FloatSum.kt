package app.ui

/**
 * Combines two [Float] values into their sum.
 */
object FloatSum : Codec<Float> {
    /**
     * Float addition rounds, so regrouped sums can differ slightly.
     */
    override fun combine(a: Float, b: Float): Float = a + b

    // Identity element of the sum.
    override fun empty(): Float = 0.0f
}
