/*
 * Shows a searchable bank list in a bottom sheet and returns the chosen bank through the fragment
 * result API. newInstance packs the banks and an optional preselected name into arguments.
 * onViewCreated reads them back, fills the adapter and selects the first match for that name. The
 * search field gets a SelectBankTextWatcher and the behavior a SelectBankSheetCallback, both built
 * with this fragment. Confirm publishes the adapter's selectedBank, if there is one, and then
 * collapses the sheet.
 */
package br.com.evlavan.cashout.view.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.BankLocalAdapter
import app.ui.SelectBankBinding
import app.ui.SelectBankSheetCallback
import app.ui.SelectBankTextWatcher
import app.ui.StringTable
import br.com.evlavan.cashout.model.BankLocal
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectBankBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Created along with the fragment, it holds the bank list and the selection that the confirm
     * handler reads.
     */
    internal val adapter = BankLocalAdapter()
    lateinit var binding: SelectBankBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        setUpBottomSheet()
        // Confirm is enabled whatever the selection; with no selected bank it only closes the
        // sheet and sends no result.
        binding.confirmButton.isEnabled = true
    }

    private fun initAdapter() {
        binding.bankList.adapter = adapter

        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance; a missing list key yields an empty adapter instead.
        adapter.setAllBanks(readBankList(requireArguments()))
        // With no preselected name in the arguments, nothing is selected here.
        readString(requireArguments())?.let { adapter.selectFirstMatching(it) }
    }

    private fun setUpBottomSheet() {
        val container = requireView().parent as View
        val behavior = BottomSheetBehavior.from(container)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(SelectBankSheetCallback(this))

        val size = getScreenMetrics()
        // The first value of getScreenMetrics becomes the width and 90% of the second becomes the
        // height, truncated by toInt. For example, (1080, 2400) gives 1080 by 2160.
        binding.sheetContainer.layoutParams = FrameLayout.LayoutParams(size.first,  (size.second * 0.9).toInt())

        binding.searchField.addTextChangedListener(SelectBankTextWatcher(this))

        binding.confirmButton.setOnClickListener {
            // When nothing is selected, no result is set, but the sheet still collapses below.
            adapter.selectedBank?.let {
                val bundle = bundleOf(StringTable.get(47771) to it)
                setFragmentResult(StringTable.get(47772), bundle)
            }
            behavior.state  = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(banks : List<BankLocal>, bankNameSelected : String?): SelectBankBottomSheetFragment {
            return SelectBankBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList takes
                    // that type, and BankLocal has to be Parcelable.
                    putParcelableArrayList(EXTRA_BANKS, ArrayList(banks))
                    putString(EXTRA_BANK_NAME_SELECTED, bankNameSelected)
                }
            }
        }

        private fun readBankList(bundle: Bundle): List<BankLocal> =
            bundle.getParcelableArrayList<BankLocal>(EXTRA_BANKS).orEmpty()

        /**
         * Returns null when newInstance was given no selected name.
         */
        private fun readString(bundle: Bundle): String? = bundle.getString(EXTRA_BANK_NAME_SELECTED)

        @JvmField
        val EXTRA_CHOOSE_BANK_KEY: String? = null
        @JvmField
        val EXTRA_CHOOSE_BANK_BUNDLE_KEY: String? = null
        private val EXTRA_BANK_NAME_SELECTED: String? = null
        private val EXTRA_BANKS: String? = null

        // Populates the string constants declared above.
        init {
            StringTable.load(SelectBankBottomSheetFragment::class.java, 1309)
        }
    }
}
