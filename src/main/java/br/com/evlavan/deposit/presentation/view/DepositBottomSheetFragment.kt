/*
 * Shows a list of banks in a bottom sheet that opens fully expanded. The list and the preselected
 * index come from the fragment's arguments, under keys that the string table fills in when the
 * class loads. onCreateView must set the binding before onViewCreated configures the sheet.
 * Tapping a bank collapses the sheet and stores the chosen BankInfo in the saved state of the
 * previous back-stack entry, where the earlier screen can pick it up.
 */
package br.com.evlavan.deposit.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.BankListAdapter
import app.ui.BottomSheetStateCallback
import app.ui.DepositBottomSheetBinding
import app.ui.StringTable
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import br.com.evlavan.deposit.data.model.BankInfo

class DepositBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read in setUpBottomSheet; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DepositBottomSheetBinding

    companion object {
        @JvmField
        val EXTRA_SELECTED_BANK: String? = null
        @JvmField
        val EXTRA_BANKS_SELECTED_POSITION: String? = null
        @JvmField
        val EXTRA_BANKS: String? = null

        init {
            // Populates the string constants above
            StringTable.decodeFields(DepositBottomSheetFragment::class.java, 947)
        }

        private fun parseBankInfos(bundle: Bundle): List<BankInfo> {
            // A missing key or a missing list gives an empty list, so the adapter gets zero rows
            // instead of null.
            return bundle.getParcelableArrayList<BankInfo>(EXTRA_BANKS).orEmpty()
        }

        private fun parseIndex(bundle: Bundle): Int {
            // If the key is absent, getInt returns 0, so the first row becomes the selected one.
            return bundle.getInt(EXTRA_BANKS_SELECTED_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val biding = DepositBottomSheetBinding.inflate(inflater, container, false)
        binding = biding
        return biding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {
        // The sheet behavior belongs to the container that holds the fragment's root view, not to
        // the root view itself.
        val view = requireView().parent as View
        val behavior = BottomSheetBehavior.from(view)
        // Because the peek height is 0, a collapsed sheet leaves no strip visible on screen.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(BottomSheetStateCallback(this))
        val recycler = binding.recyclerView
        // requireArguments throws IllegalStateException if the fragment was opened without an
        // arguments Bundle.
        val bankArgs = requireArguments()
        val banks = parseBankInfos(bankArgs)
        val positionArgs = requireArguments()
        val selectedPosition = parseIndex(positionArgs)
        // When there is no previous back-stack entry, the safe-call chain skips the write, so the
        // selection is lost but no exception is thrown.
        val onBankSelected = { bankInfo: BankInfo ->
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            val fragment = this
            val navController = fragment.findNavController()
            val previousEntry = navController.previousBackStackEntry
            val savedStateHandle = previousEntry?.savedStateHandle
            savedStateHandle?.set(StringTable.decodeString(44423), bankInfo)
            Unit
        }
        recycler.adapter = BankListAdapter(banks, selectedPosition, onBankSelected)
    }
}
