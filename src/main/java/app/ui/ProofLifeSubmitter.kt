/*
 * A contract for a suspending submit that reports through a CountriesListener.
 */
package app.ui

interface ProofLifeSubmitter {
    suspend fun submit(callback: CountriesListener)
}
