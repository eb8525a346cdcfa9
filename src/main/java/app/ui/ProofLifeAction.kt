/*
 * A sealed base class that declares no members of its own.
 */
package app.ui

sealed class ProofLifeAction
