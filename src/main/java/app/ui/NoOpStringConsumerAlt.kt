/*
 * A second string callback that discards whatever string it receives.
 */
package app.ui

object NoOpStringConsumerAlt : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
