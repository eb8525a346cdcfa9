/*
 * Binds one asset to a withdraw callback so the click can fire with no arguments.
 */
package app.ui

import br.com.evlavan.staking.home.content.AssetContent

class WithdrawClick(
  private val btnWithdrawClickListener: (AssetContent) -> Unit,
  private val assetContent: AssetContent
) : () -> Unit {

  override fun invoke() = btnWithdrawClickListener(assetContent)
}
