/*
 * Applies each account load result to the asset detail screen's bottom panel. Success formats the
 * asset's balances into three texts in place of the trading controls; error turns the controls
 * into animated placeholders and hides the content; network error enables back handling and shows
 * a snackbar; other statuses change nothing.
 */
package app.ui

import androidx.core.content.ContextCompat
import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.model.asset.AssetData
import java.math.BigDecimal
import java.math.RoundingMode

class AssetDetailLoadObserver(
    private val assetData: AssetData,
    private val activity: AssetDetailActivity
) : (Resource<AccountInfo>) -> Unit {

    override fun invoke(resource: Resource<AccountInfo>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Success without data returns before any view changes, so the panel keeps its
                // previous state.
                val accountInfo = resource.data ?: return
                val balanceRecord = accountInfo.getCurrencyForCoin(assetData.id)
                // A missing record or a missing total falls back to the same string used as the
                // second balance's fallback.
                val total = balanceRecord?.total
                    ?: HiddenStrings.decodeString(5216)
                // The second balance is read from a fixed key in the account's balance map, not
                // from this asset's record.
                val availableAmount = accountInfo.balance
                    ?.get(HiddenStrings.decodeString(5217))?.available
                    ?: HiddenStrings.decodeString(5216)
                // This must be a numeric string, or the BigDecimal constructor throws
                // NumberFormatException.
                val availableAmountNumeric = BigDecimal(availableAmount)
                activity.binding.bottomPanel.buyControls.gone()
                activity.binding.bottomPanel.sellControls.gone()
                activity.binding.durationText.visible()
                activity.binding.bottomPanel.availableText.visible()
                activity.binding.bottomPanel.totalText.visible()
                val decimals = assetData.decimals
                activity.binding.durationText.text = formatDecimal(
                    sourceNumber = total,
                    decimalsTarget = decimals,
                    decimalsSource = decimals
                )
                // Without a record or an available amount, this text is set to null.
                activity.binding.bottomPanel.availableText.text = balanceRecord?.available?.let {
                    formatDecimal(it, decimals, decimals)
                }
                // RoundingMode.DOWN truncates toward zero, so a positive balance is never shown
                // larger than it is.
                activity.binding.bottomPanel.totalText.text = NumberFormats.createNumberFormat(
                    1,
                    null,
                    2,
                    2,
                    RoundingMode.DOWN
                ).format(availableAmountNumeric)
            }
            Resource.Status.ERROR -> {
                // getDrawable can return null, and both controls then get no background.
                val unavailableBg = ContextCompat.getDrawable(
                    activity.binding.root.context,
                    DrawableRes.placeholderBackground
                )
                activity.binding.bottomPanel.buyControls.background = unavailableBg
                activity.binding.bottomPanel.buyControls.startLoadingAnimation()
                activity.binding.bottomPanel.buyControls.visible()
                activity.binding.bottomPanel.sellControls.background = unavailableBg
                activity.binding.bottomPanel.sellControls.startLoadingAnimation()
                activity.binding.bottomPanel.sellControls.visible()
                activity.binding.bottomPanel.availableText.invisible()
                activity.binding.bottomPanel.totalText.invisible()
                activity.setContentVisible(false)
            }
            // On a network error, back handling is turned on and the error snackbar is shown.
            Resource.Status.NETWORK_ERROR -> {
                activity.setHandlingBack(true)
                ThemedSnackbar.show(
                    view = activity.binding.root,
                    text = activity.getString(StringRes.accountLoadError)
                ).also { it?.show() }
            }
            else -> Unit
        }
    }
}
