/*
 * Adds two doubles, with 0.0 as the empty value that leaves any sum unchanged.
 */
package app.ui

public object DoubleSumOperator : Codec<Double> {
    override fun combine(left: Double, right: Double): Double {
        return left + right
    }

    override fun empty(): Double = 0.0
}
