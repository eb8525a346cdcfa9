/*
 * Singleton ProofLifeAction case that carries no data of its own.
 */
package app.ui

object Unknown : ProofLifeAction()
