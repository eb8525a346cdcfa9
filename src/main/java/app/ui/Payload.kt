/*
 * ProofLifeAction that carries a single ProductList as its content.
 */
package app.ui

data class Payload(
    val content: ProductList
) : ProofLifeAction()
