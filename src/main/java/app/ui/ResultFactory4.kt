/*
 * Returns a new FactoryResult on each call; the input is never read.
 */
package app.ui

object ResultFactory4 {
    fun create(input: NoInstances4): FactoryResult = FactoryResult()
}
