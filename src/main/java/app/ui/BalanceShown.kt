/*
 * Singleton ResultBranch that BoolStateCollector emits when it receives true.
 */
package app.ui

object BalanceShown : ResultBranch() {
}
