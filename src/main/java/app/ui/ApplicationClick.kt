/*
 * Binds one asset to a click callback so the handler can run later with no arguments.
 */
package app.ui

import br.com.evlavan.staking.home.content.AssetContent

class ApplicationClick(
  private val btnApplicationClickListener: (AssetContent) -> Unit,
  private val assetContent: AssetContent
) : () -> Unit {

  override fun invoke() = btnApplicationClickListener(assetContent)
}
