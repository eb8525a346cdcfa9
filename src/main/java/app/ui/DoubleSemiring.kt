package app.ui

/**
 * Instance of [Double] semiring.
 *
 * @see Double
 */
object DoubleSemiring : Semiring<Double> {
    /**
     * Identities: 0.0 + x = x and 1.0 * x = x.
     */
    override fun zero(): Double = 0.0
    override fun one(): Double = 1.0
    override fun plus(a: Double, b: Double): Double = a + b
    override fun times(a: Double, b: Double): Double = a * b
}
