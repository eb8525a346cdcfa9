/*
 * Single stateless BaseFlags instance that adds no members of its own.
 */
package app.ui

object FixedIncomeProductsLoading: BaseFlags()
