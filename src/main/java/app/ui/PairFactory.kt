/*
 * A stateless two-argument function that pairs its arguments in order.
 */
package app.ui

object PairFactory : (Any?, Any?) -> Pair<Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Pair<Any?, Any?> {
        return p1 to p2
    }
}
