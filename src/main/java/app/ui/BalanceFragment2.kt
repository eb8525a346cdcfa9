/*
 * Shows a balance detail screen. Its header text and two list rows are read from the fragment's
 * arguments through the shared factory. onCreateView inflates the binding and then fills it in
 * bindViews. The rows, purchase then sell, go to a MyBalanceAdapter. On each resume the fragment
 * swaps its back-press callback for a new one.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.evlavan.dashboard.view.adapter.MyBalanceAdapter

class BalanceFragment2 : BaseScreenFragment() {

    /**
     * Assigned in onCreateView before bindViews runs, so any access earlier than that throws.
     */
    private lateinit var binding: ViewListBinding

    /**
     * Keeps the callback registered last, so the next registration can remove it first.
     */
    private var backCallback: FragmentBackCallback? = null

    companion object {
        private val firstTableString: String? = null
        private val secondTableString: String? = null
        private val thirdTableString: String? = null
        private val fourthTableString: String? = null

        init {
            StringTable.decodeString(BalanceFragment2::class.java, 183)
        }

        /**
         * Shared by all instances and reads each value from the arguments bundle passed to it.
         */
        val factory: FragmentFactory6 =
            FragmentFactory6()
        const val SPAN_COUNT = 8
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewListBinding.inflate(inflater, container, false)
        bindViews()
        return binding.root
    }

    /**
     * Returns two pairs, with every key and value looked up in StringTable.
     */
    override fun getAnalyticsParams(): Map<String, String> {
        return mapOf(
            StringTable.decodeString(13678) to StringTable.decodeString(13679),
            StringTable.decodeString(13680) to StringTable.decodeString(13681)
        )
    }

    override fun onResume() {
        super.onResume()
        registerBackHandler()
    }

    private fun registerBackHandler() {
        // Without this removal, each resume would stack one more callback from this fragment on
        // the dispatcher.
        backCallback?.remove()
        val callback = FragmentBackCallback(this)
        backCallback = callback
        // Passing the fragment as lifecycle owner ties the callback's activity to the fragment's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )
    }


    private fun bindViews() {
        // Each missing string argument falls back to the same decoded default.
        val number =
            factory.readTertiary(requireArguments())
                ?: StringTable.decodeString(13672)
        val secondary =
            factory.readSecondary(requireArguments())
                ?: StringTable.decodeString(13672)
        val primary = factory.readPrimary(requireArguments())
            ?: StringTable.decodeString(13672)
        // A fraction is scaled to percent, for example 0.25 × 100 gives 25.0, which is shown as
        // "25.0" followed by the decoded suffix.
        val percentage =
            (factory.readNumber(requireArguments()) * 100).toFloat()

        val myBalanceAdapter = MyBalanceAdapter(session)

        binding.detailAlbum.text = number

        // Tapping the chevron clears the whole back stack of the parent fragment manager.
        binding.chevronIcon.setOnClickListener {
            navigator.clearBackStack(
                parentFragmentManager
            )
        }

        binding.detailTitle.text =
            getString(
                TradeOrderStrings.balance_percentage,
                "$percentage" + StringTable.decodeString(13674)
            )

        binding.detailList.adapter = myBalanceAdapter
        val purchaseItemTitle: String =
            getString(TradeOrderStrings.purchase_title)
        val purchaseItemIcon =
            ContextCompat.getDrawable(requireContext(), IconRes.ic_purchase)
        val sellItemTitle: String = getString(TradeOrderStrings.sell_title)
        val sellItemIcon =
            ContextCompat.getDrawable(requireContext(), IconRes.ic_sell)
        // The purchase row takes the primary value and the sell row the secondary value, in that
        // order.
        val items =
            listOf(
                TitleItem(
                    purchaseItemTitle,
                    primary,
                    purchaseItemIcon
                ),
                TitleItem(
                    sellItemTitle,
                    secondary,
                    sellItemIcon
                )
            )

        myBalanceAdapter.addData(items)
    }
}
