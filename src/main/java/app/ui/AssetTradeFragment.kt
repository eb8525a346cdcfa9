/*
 * Shows a two-page pager of order types that is driven by a switch, with two text labels acting as
 * its tab headers. onAttach requires the host context to be an OrderNavigator. onCreateView
 * inflates the binding and then reads the asset data and two flags from the arguments through
 * AssetTradeFragmentFactory. Clicking either label only toggles the switch. The switch's check
 * listener then recolours the labels and moves the pager, so every tab change goes through that
 * one path.
 */
package app.ui

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.wallet.OpenOption

class AssetTradeFragment : BaseScreenFragment() {
    companion object {
        val Companion = AssetTradeFragmentFactory

        /**
         * Ignores the clicked view and just flips the switch; the colour and page change come from
         * onTabChecked, which the resulting check change triggers.
         */
        private fun onLabelClick(fragment: AssetTradeFragment, it: View) {
            fragment.binding.switchView.toggle()
        }

        private fun onSwitchClick(fragment: AssetTradeFragment, it: View) {
            fragment.binding.switchView.toggle()
        }

        /**
         * When checked, titleText is highlighted and page 0 is shown; when unchecked, subtitleText
         * is highlighted and page 1 is shown. Both page moves are animated.
         */
        private fun onTabChecked(fragment: AssetTradeFragment, button: CompoundButton?, isChecked: Boolean) {
            if (isChecked) {
                fragment.binding.titleText.setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorRes.activeText))
                fragment.binding.subtitleText.setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorRes.inactiveText))
                fragment.binding.includedLayout.setCurrentItem(0, true)
            } else {
                fragment.binding.subtitleText.setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorRes.activeText))
                fragment.binding.titleText.setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorRes.inactiveText))
                fragment.binding.includedLayout.setCurrentItem(1, true)
            }
        }
    }

    /**
     * Set in onAttach from the host context.
     */
    private var listener: OrderNavigator? = null
    private lateinit var binding: SettingsItemBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as OrderNavigator
        } catch (e: ClassCastException) {
            // Rethrows with the host's simple class name followed by a string from StringTable, so
            // the crash names the host class.
            throw ClassCastException(context.javaClass.simpleName.plus(StringTable.decodeString(46241)))
        }
    }

    /**
     * The binding is assigned in the first also, before arguments are read, because bindAsset uses
     * it. With no arguments nothing is bound and the pager gets no adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = SettingsItemBinding.inflate(inflater, container, false).also { binding = it }.also {
        arguments?.also {
            val factory = AssetTradeFragmentFactory
            bindAsset(factory.getAssetData(it), factory.getSecondFlag(it), factory.getFirstFlag(it))
        }
    }.root

    /**
     * The check listener is attached last, so the toggle below does not run onTabChecked during
     * setup. That is why titleText receives the active colour explicitly here.
     */
    private fun bindAsset(data: AssetData, secondFlag: Boolean, firstFlag: Boolean) {
        binding.includedLayout.adapter = OrderTypePagerAdapter(childFragmentManager, data, secondFlag, firstFlag)
        binding.includedLayout.pagingEnabled = false
        binding.switchView.toggle()
        // No animation flag is passed, unlike the page moves in onTabChecked.
        binding.includedLayout.setCurrentItem(OpenOption.QUICK_TRADE.page)
        binding.subtitleText.setOnClickListener { onLabelClick(this, it) }
        binding.titleText.setOnClickListener { onSwitchClick(this, it) }
        // secondFlag selects which string resource labels subtitleText.
        binding.subtitleText.text = getString(if (secondFlag) TradeOrderStrings.secondFlagLabel else TradeOrderStrings.defaultLabel)
        binding.titleText.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.activeText))
        // MULTIPLY blends the switchTrack colour into the track drawable's existing pixels rather
        // than replacing them.
        binding.switchView.trackDrawable.setColorFilter(ContextCompat.getColor(requireContext(), ColorRes.switchTrack), PorterDuff.Mode.MULTIPLY)
        binding.switchView.setOnCheckedChangeListener { button, isChecked -> onTabChecked(this, button, isChecked) }
    }
}
