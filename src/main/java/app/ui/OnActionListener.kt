/*
 * A single-method callback through which implementers receive an AssetCard.
 */
package app.ui

interface OnActionListener {
    fun onAction(assetCard: AssetCard)
}
