/*
 * Names the argument keys passed to the application feedback destination.
 */
package br.com.evlavan.staking.navigation

enum class ScreenKeys(val key: String) {

  APPLICATION_FEEDBACK_INFO("info"),
  APPLICATION_FEEDBACK_ASSET_SYMBOL("asset_symbol")
}
