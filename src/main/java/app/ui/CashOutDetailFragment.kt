/*
 * Shows one cash-out's details and lets the user edit its description, submit it or cancel it. The
 * model read from the arguments goes to the view model, and each later state from the view model's
 * live data rebinds the same views through bindModel. Two fragment-result listeners react to the
 * bottom sheets: one either submits or leaves the screen, the other confirms the cash-out. The
 * closeOnResult flag, set by the first listener, decides whether a loaded state closes the screen
 * with a result or only shows a saved message.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import br.com.evlavan.cashout.model.CashOutModel
import br.com.evlavan.cashout.view.statement.CancelCashOutBottomSheetFragment
import br.com.evlavan.cashout.view.statement.ForgetSaveCashOutBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashOutDetailFragment : BaseScreenFragment() {
    private lateinit var binding: FragmentCashOutDetailBinding
    private var closeOnResult: Boolean = false
    private var descriptionWatcher: CashOutDescriptionWatcher? = null

    private val viewModel: CashOutDetailViewModel by viewModel()
    private val forgetSheet by lazy { ForgetSaveCashOutBottomSheetFragment() }
    private val cancelSheet by lazy { CancelCashOutBottomSheetFragment() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCashOutDetailBinding.inflate(inflater, container, false)

        // If the argument is missing or not a CashOutModel, the views stay unbound and the view
        // model's model stays unset, but the listeners and the observer are still registered.
        readModel(requireArguments())?.let { model ->
            binding.bindModel(model)
            viewModel.cashOutModel = model
        }

        listenForCloseResult()
        listenForForgetResult()
        observeState(binding)

        return binding.root
    }

    private fun FragmentCashOutDetailBinding.bindModel(model: CashOutModel) {
        // bindModel runs again for every loaded or request state, so the previous watcher is
        // removed first to keep watchers from piling up on the same input. The new watcher is
        // added before setText, so it also sees the text being set.
        descriptionWatcher?.let { descriptionInput.removeTextChangedListener(it) }
        descriptionWatcher = CashOutDescriptionWatcher(this, model)
        descriptionInput.addTextChangedListener(descriptionWatcher)
        descriptionInput.setText(model.description)

        // The model's date string is parsed and then reformatted before it is put into the status
        // string together with the status.
        statusText.text = getString(CashOutStrings.statusWithDate, model.status, formatDate(parseDate(model.date)))

        // A blank reason, including one that is only whitespace, hides the field.
        if (model.cancelReason.isNotBlank()) {
            cancelReasonText.text = model.cancelReason
            cancelReasonText.visible()
        } else {
            cancelReasonText.gone()
        }

        totalValueText.text = formatCurrencyDouble(model.totalValue)
        bankAccountText.text = model.bankAccount

        // When the bank account equals the MEUBANK value, ignoring case, branch and account both
        // show the same fixed HiddenStrings text instead of the model's values.
        if (model.bankAccount.equals(AccountType.MEUBANK.value, ignoreCase = true)) {
            branchText.text = HiddenStrings.decodeString(45665)
            accountText.text = HiddenStrings.decodeString(45665)
        } else {
            branchText.text = model.branch
            accountText.text = model.account
        }

        DrawableCompat.setTint(
            DrawableCompat.wrap(statusIcon.drawable),
            ContextCompat.getColor(
                requireContext(),
                CashOutHistoryFragment.colorForStatus(model.status)
            )
        )

        // Saving goes through onEvent, so the screen closes only when there are no unsaved
        // changes.
        saveButton.setOnClickListener { onEvent() }

        // The cancel button is visible only for one status value, but its click listener is set in
        // every case.
        if (model.status == HiddenStrings.decodeString(45666)) {
            cancelButton.visible()
        } else {
            cancelButton.gone()
        }

        cancelButton.setOnClickListener { showCancelSheet() }
        submitButton.setOnClickListener { createRequest() }

        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) {
                scrollShadow.gone()
            } else {
                scrollShadow.visible()
            }
        })
    }

    /**
     * The flag is stored before branching so that the next CashOutDetailLoaded state knows whether
     * to close. True submits the current text; false or a missing key leaves the screen at once.
     */
    private fun listenForCloseResult() {
        setFragmentResultListener(HiddenStrings.decodeString(45674)) { _, bundle ->
            closeOnResult = bundle.getBoolean(HiddenStrings.decodeString(25770), false)
            if (closeOnResult) {
                createRequest()
            } else {
                navigator.clearBackStack(parentFragmentManager)
            }
        }
    }

    /**
     * Only a true flag confirms; false or a missing key does nothing.
     */
    private fun listenForForgetResult() {
        setFragmentResultListener(HiddenStrings.decodeString(45673)) { _, bundle ->
            if (bundle.getBoolean(HiddenStrings.decodeString(41096), false)) {
                viewModel.confirmCashOut()
            }
        }
    }

    private fun observeState(binding: FragmentCashOutDetailBinding) {
        viewModel.cashOutLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CashOutDetailLoaded -> {
                    binding.loadingLayout.gone()
                    binding.bindModel(state.cashOutModel)

                    // After the close listener received true and the submit loads, the screen
                    // sends its own result and clears the back stack; otherwise it stays open and
                    // shows a snackbar.
                    if (closeOnResult) {
                        setFragmentResult(
                            HiddenStrings.decodeString(27236),
                            bundleOf(HiddenStrings.decodeString(27235) to true)
                        )
                        navigator.clearBackStack(parentFragmentManager)
                    } else {
                        ActionSnackbar.create(binding.root, getString(CashOutStrings.descriptionSaved))?.show()
                    }
                }
                is CashOutRequest -> {
                    binding.loadingLayout.gone()
                    binding.bindModel(state.model)
                    ActionSnackbar.create(binding.root, getString(CashOutStrings.cashOutConfirmed))?.show()
                }
                is CashOutFailed -> {
                    binding.loadingLayout.gone()
                    ThemedSnackbar.show(binding.root, getString(CashOutStrings.cashOutError))?.show()
                }
                is CashOutDetailLoading -> {
                    binding.loadingLayout.visible()
                }
            }
        }
    }

    /**
     * Changes count as unsaved when the text differs from the model's description and is not
     * blank, so clearing the field never counts. With no model set, any non-blank text counts. As
     * a side effect, the forget sheet is shown.
     */
    private fun hasUnsavedChanges(): Boolean {
        val unsaved = binding.descriptionInput.text.toString() != viewModel.cashOutModel?.description &&
            binding.descriptionInput.text.toString().isNotBlank()

        if (unsaved && !forgetSheet.isAdded) {
            forgetSheet.show(parentFragmentManager, forgetSheet.javaClass.simpleName)
        }

        return unsaved
    }

    private fun showCancelSheet() {
        // The isAdded check keeps the same lazily created sheet instance from being shown twice.
        if (!cancelSheet.isAdded) {
            cancelSheet.show(parentFragmentManager, cancelSheet.javaClass.simpleName)
        }
    }

    /**
     * The current input text is sent, not the model's stored description.
     */
    private fun createRequest() = viewModel.submitCashOut(binding.descriptionInput.text.toString())

    override fun onEvent() {
        // When there are unsaved changes, the screen stays open and the forget sheet that
        // hasUnsavedChanges showed takes over.
        if (!hasUnsavedChanges()) {
            navigator.clearBackStack(parentFragmentManager)
        }
    }

    companion object {
        @JvmField
        val argumentKey: String? = null
        private val tag: String? = null
        @JvmField
        val resultKey: String? = null

        init {
            // decodes the string constants of this class
            HiddenStrings.decodeString(CashOutDetailFragment::class.java, 841)
        }

        /**
         * The safe cast returns null when the key is absent or holds another type.
         */
        fun readModel(bundle: Bundle): CashOutModel? =
            @Suppress("DEPRECATION") bundle.get(argumentKey) as? CashOutModel

        @JvmStatic
        fun newInstance(model: CashOutModel): CashOutDetailFragment =
            CashOutDetailFragment().apply { arguments = bundleOf(argumentKey.orEmpty() to model) }
    }
}
