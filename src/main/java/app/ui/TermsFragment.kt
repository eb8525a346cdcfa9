/*
 * Forwards button presses to a Koin-provided CarouselViewModel and turns its state events into
 * actions: finishing the activity, calling the activity-scoped DepositOptionsViewModel, setting
 * the retry button's text or opening a bottom-sheet list of years. A choice made in that sheet
 * comes back through onOptionSelected to the sheet view model, which closes the loop.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import br.com.evlavan.components.view.simpleListBottomSheet.SimpleListBottomSheetType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TermsFragment : BaseScreenFragment(), BottomSheetSelectListener {

    /**
     * Shared with the host activity, so its state outlives this fragment.
     */
    private val viewModel: DepositOptionsViewModel by activityViewModels()
    /**
     * Koin builds it with the ids read from the fragment arguments, passed as a list or as null;
     * requireArguments throws if the fragment has no arguments.
     */
    private val viewModelSheet: CarouselViewModel by viewModel {
        parametersOf(requireArguments().readIds()?.toList())
    }

    private lateinit var binding: FragmentBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBinding2.inflate(inflater, container, false)
        bindClicks()
        observeState()
        return binding.root
    }

    private fun bindClicks() {
        binding.backButton.setOnClickListener { viewModelSheet.onNext() }
        binding.confirmButton.setOnClickListener { viewModelSheet.showLoading() }
        binding.searchButton.setOnClickListener { viewModelSheet.showItems() }
        binding.retryButton.setOnClickListener { viewModelSheet.showItems() }
        binding.skipButton.setOnClickListener { viewModelSheet.onBack() }
    }

    private fun observeState() {
        // Tied to the view lifecycle, so events stop when the view is destroyed and never reach a
        // stale binding.
        viewModelSheet.getState().observe(viewLifecycleOwner) { evt ->
            when (evt) {
                is CloseScreen -> requireActivity().finish()
                is OpenTerms -> viewModel.openTerms()
                is ValueUpdate -> binding.retryButton.setText(evt.value.toString())
                is EmptyAction3 -> viewModel.goBack()
                is EmptyResult4 -> viewModel.retry()
                is Period -> viewModel.selectItem(evt.year)
                is YearsSelection -> {
                    val title = getString(ResourceStrings.yieldListTitle)
                    // Each year is shown in the sheet as its string form.
                    val options = evt.years.map { it.toString() }
                    navigator.showBottomSheet(
                        childFragmentManager,
                        SimpleListBottomSheetFragment.newInstance(
                            evt.index,
                            SimpleListBottomSheetType.YieldType(title, years = options)
                        )
                    )
                }
                is SelectedYear -> binding.retryButton.setText(evt.year.toString())
            }
        }
    }

    /**
     * Only the selected position is forwarded; the sheet type is ignored.
     */
    override fun onOptionSelected(index: Int, type: SimpleListBottomSheetType) {
        viewModelSheet.selectItem(index)
    }

    companion object : IdsFragmentFactory()
}
