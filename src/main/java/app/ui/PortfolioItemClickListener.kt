/*
 * Single-method callback that receives a PortfolioItem; lambdas can implement it directly.
 */
package app.ui

fun interface PortfolioItemClickListener {
    fun onResult(result: PortfolioItem)
}
