/*
 * Pairs a portfolio id with a BigDecimal amount; equality is scale-sensitive, so 1.0 and 1.00
 * differ.
 */
package app.ui

import java.math.BigDecimal

data class PortfolioBalance(
  val portfolioId: PortfolioId,
  val amount: BigDecimal,
)
