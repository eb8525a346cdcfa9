/*
 * Shows a bottom sheet of asset label types and reports the one the user picks. newInstance stores
 * the current type's label in the arguments. Once the view exists, the adapter is attached, the
 * view model is told the preselected label, and labelOptions emissions redraw the list with that
 * selection. A tap writes the type to labelTypeFlow and closes the sheet.
 */
package br.com.evlavan.dashboard.view.search.new_

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import br.com.evlavan.model.asset.AssetsLabelType
import app.ui.AppResources
import app.ui.AssetLabelState
import app.ui.AssetSearchViewModel
import app.ui.FilterBottomSheet
import app.ui.FilterBottomSheetBinding
import app.ui.LabelAdapter
import app.ui.ScopeResolver
import app.ui.ViewModelHelper
import app.ui.HiddenStrings
import androidx.core.os.bundleOf
import org.koin.core.parameter.parametersOf

class NewFilterBottomSheetDialog : BaseBottomSheetDialogFragment() {
    private lateinit var binding: FilterBottomSheetBinding

    // View model shared with the host activity, created with a single `false` parameter
    private val viewModel: AssetSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelHelper.obtainViewModel(
            AssetSearchViewModel::class,
            requireActivity().viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            ScopeResolver.scopeOf(this),
            { parametersOf(false) }
        )
    }
    private val adapter = LabelAdapter(::onClick)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = FilterBottomSheet(this, requireContext(), AppResources.BaseBottomSheetDialogStyle)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCommands()
    }

    private fun observeCommands() {
        binding.recyclerView.adapter = adapter
        // requireArguments throws if the sheet was built without newInstance, so that factory must
        // be used.
        viewModel.selectLabel(getArgs(requireArguments()))
        viewModel.labelOptions.observe(viewLifecycleOwner) { state ->
            if (state is AssetLabelState) {
                adapter.updateLabels(state.labels, state.selected)
            }
        }
    }

    private fun onClick(type: AssetsLabelType) {
        // Because the view model belongs to the activity, the host reads the pick from this flow
        // after the sheet is gone.
        viewModel.labelTypeFlow.value = type
        // Allowing state loss keeps dismissal from throwing when the host state is already saved.
        dismissAllowingStateLoss()
    }

    private fun getArgs(args: Bundle) =
        AssetsLabelType.getValue(args.getString(EXTRA_ORDER))

    companion object {
        // The same key is written in newInstance and read back in getArgs.
        private val EXTRA_ORDER = HiddenStrings.decodeString(28104)

        fun newInstance(type: AssetsLabelType) =
            NewFilterBottomSheetDialog().apply { arguments = bundleOf(EXTRA_ORDER to type.label) }
    }
}
