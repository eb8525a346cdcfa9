/*
 * Edits an existing bank account or adds a new one in a form, and deletes a saved one. An optional
 * BankAccountModel in the arguments picks the mode: with one, the form is prefilled, the button
 * reads "update" and the delete button shows; without one, the form starts empty in add mode. Taps
 * go to BankAccountViewModel, and its uiState LiveData drives everything else: which panel shows,
 * launching the token activity, and, through TokenAction or UserAction states, the create, update
 * or delete call made by handleAction. Bottom sheets report back through fragment result listeners
 * registered in onCreateView, and each finished operation posts a fragment result and clears the
 * back stack.
 */
package app.ui

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import br.com.evlavan.cashout.model.BankAccountModel
import br.com.evlavan.cashout.model.BankLocal
import br.com.evlavan.cashout.view.bank.DeleteBankAccountBottomSheetFragment
import br.com.evlavan.cashout.view.bank.ForgetSaveBankAccountBottomSheetFragment
import br.com.evlavan.cashout.view.bank.SelectBankBottomSheetFragment
import br.com.evlavan.core.views.navigator.factory.CameFrom
import br.com.evlavan.core.views.navigator.factory.TokenActivityFactory
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel

class BankAccountFragment : BaseScreenFragment() {

    /**
     * Holds the last keyboard state seen, so checkKeyboard toggles the fields only when that state
     * changes, not on every layout pass.
     */
    private var keyboardVisible = false
    /**
     * Set only by the bank sheet result. When it is null, an update keeps the account's stored
     * bankId and a create sends nothing.
     */
    private var selectedBank: BankLocal? = null
    /**
     * Read by deleteAccount. It is set from the arguments in onCreateView and again when a delete
     * is confirmed.
     */
    private var bankAccount: BankAccountModel? = null
    private lateinit var binding: SettingsFormBinding

    private val viewModel: BankAccountViewModel by viewModel()

    /**
     * One watcher instance is shared by the address, email and name inputs.
     */
    private val textWatcher = BankAccountFieldWatcher(this)

    /**
     * Runs on every global layout pass of the tree it is attached to, so checkKeyboard must stay
     * cheap.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkKeyboard() }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches CREATED.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): android.view.View {
        // The binding must exist before any of the calls below, since each of them touches binding
        // views.
        binding = SettingsFormBinding.inflate(inflater, container, false)
        bankAccount = getModelFromArgs(requireArguments())
        bindAccount(bankAccount)
        observeState()
        listenForDelete()
        listenForForget()
        listenForBankResult()
        // onResume calls loadData as well, so the first time the screen is shown it loads twice.
        viewModel.loadData()
        return binding.root
    }

    override fun getAnalyticsParams(): Map<String, String>? {
        return mapOf(
            StringDecoder.decode(14621) to StringDecoder.decode(14622),
            StringDecoder.decode(14623) to StringDecoder.decode(14624)
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    override fun onDestroyView() {
        // The view is already detached here, so the listener is removed from the window's observer.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    private fun bindAccount(account: BankAccountModel?) {
        // The avatar acts as a back action and goes through the same unsaved-changes check as
        // onEvent.
        binding.avatarView.setOnClickListener { onCancelClicked(it) }

        // Both numeric inputs share this accepted-character set, and DigitsKeyListener rejects any
        // other keystroke.
        val digits = StringDecoder.decode(14592)

        binding.emailInput.apply {
            keyListener = DigitsKeyListener.getInstance(digits)
            addTextChangedListener(textWatcher)
            // Each numeric input gets its own digits watcher on top of the shared one. Watchers
            // run in the order they were added.
            addTextChangedListener(
                TextWatchers.createDigitsWatcher(this)
            )
        }

        binding.addressInput.apply {
            keyListener = DigitsKeyListener.getInstance(digits)
            addTextChangedListener(textWatcher)
            addTextChangedListener(
                TextWatchers.createDigitsWatcher(this)
            )
        }

        binding.nameInput.addTextChangedListener(textWatcher)

        binding.primaryGroup.setOnCheckedChangeListener { radioGroup, id ->
            onAccountTypeChanged(radioGroup, id)
        }

        binding.submitButton.setOnClickListener { onDeleteClicked(it) }

        // A non-null account means edit mode. It sets the button label, whether the submit button
        // shows, and which index a button tap sends.
        val isSaved = account != null
        binding.badgeBinding.setOnClickListener { onChainClicked(isSaved, it) }
        binding.badgeBinding.text = requireContext().getString(
            if (isSaved) R.string.bank_account_update else R.string.bank_account_add
        )

        binding.emailLayout.apply {
            if (account != null) {
                // The holder field shows only for joint accounts. In add mode its visibility is
                // left as the layout sets it.
                if (account.jointAccount) visible()
                else gone()

                // fillFields runs afterwards and replaces this text with accountHolder or its
                // fallback.
                binding.nameInput.setText(account.recipient)
            }
        }

        binding.submitButton.apply {
            if (isSaved) visible()
            else gone()
        }

        // Tapping the title reloads data, which lets the user retry after the list failed to load.
        binding.sectionBinding.chartTitle.setOnClickListener { onSaveClicked(it) }
        observeKeyboard()
        fillFields(account)
    }

    private fun onCancelClicked(view: android.view.View) {
        onEvent()
    }

    private fun onDeleteClicked(view: android.view.View) {
        showDeleteSheet()
    }

    private fun onChainClicked(isSaved: Boolean, view: android.view.View) {
        // Sends index 2 for a saved account and 1 for a new one.
        if (isSaved) viewModel.setSelectedIndex(2)
        else viewModel.setSelectedIndex(1)
    }

    private fun onSaveClicked(view: android.view.View) {
        viewModel.loadData()
    }

    private fun onAccountTypeChanged(group: RadioGroup, id: Int) {
        binding.emailLayout.apply {
            // optionTwo is the joint-account choice, as fillFields sets it from jointAccount.
            if (id == binding.optionTwo.id) visible()
            else gone()
        }
        // Picking joint makes the holder name required, so the save state is computed again.
        updateSaveEnabled()
    }

    private fun observeKeyboard() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun checkKeyboard() {
        // Takes the part of the window that is still visible. The keyboard shrinks its bottom
        // edge.
        val rect = Rect().apply {
            binding.root.getWindowVisibleDisplayFrame(this)
        }
        val root = binding.root
        val rootHeight = root.rootView.height
        // The keyboard counts as open when it covers more than 15% of the root height. For
        // example, a height of 2000 with rect.bottom at 1400 leaves a gap of 600, which is more
        // than 300, so open.
        val open = rootHeight - rect.bottom > rootHeight * 0.15

        if (open && !keyboardVisible) {
            keyboardVisible = true
            // Hides the secondary fields while typing to give the inputs room, and shows them
            // again when the keyboard closes.
            setFieldsVisibility(true)
        } else if (!open && keyboardVisible) {
            keyboardVisible = false
            setFieldsVisibility(false)
        }
    }

    /**
     * true sets every listed view to gone, and false makes all of them visible.
     */
    private fun setFieldsVisibility(hide: Boolean) {
        val fields = listOf(
            binding.errorText,
            binding.primaryGroup,
            binding.noteText,
            binding.secondaryGroup
        )
        fields.forEach { field ->
            if (hide) field.gone()
            else field.visible()
        }
    }

    private fun fillFields(account: BankAccountModel?) {
        // With a null account the fields stay empty, but the save state is still computed.
        account?.apply {
            binding.optionOne.isChecked = !jointAccount
            binding.optionTwo.isChecked = jointAccount
            // isChain() maps to optionThree, which the requests send as accountType 1. Otherwise
            // they send 2.
            binding.optionThree.isChecked = isChain()
            binding.optionFour.isChecked = !isChain()
            // phoneInput holds the bank label, and updateSaveEnabled checks that text.
            binding.phoneInput.setText(name)
            binding.addressInput.setText(branch)
            binding.emailInput.setText(this.account)
            // onEvent uses the same fallback, so an untouched null holder compares as unchanged.
            binding.nameInput.setText(accountHolder ?: StringDecoder.decode(14583))
        }
        updateSaveEnabled()
    }

    private fun observeState() {
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is BankAccountCreated -> {
                    // Created, Updated and Deleted each post under the same result key with a
                    // different value, then leave the screen.
                    setFragmentResult(
                        StringDecoder.decode(37902),
                        bundleOf(StringDecoder.decode(37901) to StringDecoder.decode(37903))
                    )
                    navigator.clearBackStack(parentFragmentManager)
                }
                is BankAccountUpdated -> {
                    setFragmentResult(
                        StringDecoder.decode(37902),
                        bundleOf(StringDecoder.decode(37901) to StringDecoder.decode(37904))
                    )
                    navigator.clearBackStack(parentFragmentManager)
                }
                is BankAccountError -> ThemedSnackbar.show(
                    binding.root,
                    message = getString(R.string.bank_account_error)
                )?.show()
                is IdleState63 -> {
                    binding.loadingBar.hideWithAnimation()
                    binding.contentPanel.hideWithAnimation()
                    binding.formPanel.showWithAnimation()
                }
                is BankListState -> {
                    showBankList(it.banks, getString(R.string.bank_select_hint))
                    binding.loadingBar.hideWithAnimation()
                    binding.formPanel.gone()
                    binding.contentPanel.showWithAnimation()
                }
                is BankListLoading -> {
                    binding.contentPanel.gone()
                    binding.formPanel.gone()
                    binding.loadingBar.visible()
                }
                is BankAccountDeleted -> {
                    setFragmentResult(
                        StringDecoder.decode(37902),
                        bundleOf(StringDecoder.decode(37901) to StringDecoder.decode(37911))
                    )
                    navigator.clearBackStack(parentFragmentManager)
                }
                is TokenAction -> handleAction(it.getActionCode(), it.getTokenText())
                is UserAction -> handleAction(it.userAction)
                is BankSelectionState -> showBankSelection()
                is BankAccountIndexSelected -> {
                    // The intent may be null, and then nothing launches. Its result comes back
                    // through handleResult.
                    val intent = navigator.createActivityIntent(
                        requireActivity(),
                        TokenActivityFactory::class
                    )
                    if (intent != null) {
                        intent.putExtra(StringTable.decodeString(41368), CameFrom.MANAGE_BANK_ACCOUNT)
                        launcher.launch(intent)
                    }
                }
            }
        }
    }

    /**
     * Codes 1, 2 and 3 create, update and delete. Any other code does nothing.
     */
    private fun handleAction(action: Int, token: String = StringDecoder.decode(14590)) {
        when (action) {
            1 -> buildRequestFromSelection(token)
            2 -> buildRequest(token)
            3 -> deleteAccount(token)
        }
    }

    private fun showBankSelection() {
        val form = ProofFragment()
        // back = true adds a back stack entry, so the user can return to this form.
        navigator.showFragmentWithTag(
            manager = parentFragmentManager,
            fragment = form,
            id = ScreenIds.WITHDRAW_FORM,
            tag = StringDecoder.decode(14588),
            back = true
        )
    }

    private fun openBankDetail() {
        val loader = KycPromptFragment()
        navigator.showFragmentWithTag(
            manager = parentFragmentManager,
            fragment = loader,
            id = ScreenIds.WITHDRAW_FORM,
            tag = StringDecoder.decode(14585),
            back = true
        )
    }

    /**
     * phoneInput works as a picker. It starts with the account's bank name or the sentinel hint,
     * and a tap opens the sheet with the current text. The choice returns through
     * listenForBankResult.
     */
    private fun showBankList(items: List<BankLocal>, sentinel: String) {
        val args = getModelFromArgs(requireArguments())
        binding.phoneInput.setText(args?.name ?: sentinel)
        binding.phoneInput.setOnClickListener {
            SelectBankBottomSheetFragment.newInstance(
                items, binding.phoneInput.text.toString()
            ).show(parentFragmentManager, StringDecoder.decode(14620))
        }
    }

    /**
     * Enables the save button only for a real bank choice. For example, text equal to
     * bank_select_hint disables it, and so does a joint account with a blank holder name. Every
     * other case enables it.
     */
    internal fun updateSaveEnabled() {
        val value = binding.phoneInput.text.toString()
        val sentinels = listOf(
            getString(R.string.bank_placeholder),
            getString(R.string.bank_select_hint),
            getString(R.string.bank_none_hint)
        )

        val enabled = when {
            value in sentinels -> false
            value.isBlank() -> false
            binding.optionTwo.isChecked && binding.nameInput.text.toString().isBlank() -> false
            binding.optionTwo.isChecked -> true
            else -> true
        }

        binding.badgeBinding.isEnabled = enabled
    }

    private fun listenForDelete() {
        // Runs only on a confirmed delete. It stores the model from the arguments so deleteAccount
        // has it, then sends index 3.
        setFragmentResultListener(StringDecoder.decode(14601)) { _, bundle ->
            val confirmed = bundle.getBoolean(StringDecoder.decode(12986), false)
            if (!confirmed) return@setFragmentResultListener

            val account = getModelFromArgs(requireArguments())
            if (account != null) {
                setBankAccount(account)
                viewModel.setSelectedIndex(3)
            }
        }
    }

    private fun listenForForget() {
        // Confirming saves the changes through index 2. Declining throws them away and leaves the
        // screen.
        setFragmentResultListener(StringDecoder.decode(14602)) { _, bundle ->
            val confirmed = bundle.getBoolean(StringDecoder.decode(9998), false)
            if (confirmed) confirmSubmit()
            else navigator.clearBackStack(parentFragmentManager)
        }
    }

    private fun setBankAccount(model: BankAccountModel) {
        bankAccount = model
    }

    private fun setSelectedBank(bank: BankLocal) {
        selectedBank = bank
    }

    private fun listenForBankResult() {
        // A missing or null parcel is ignored. Otherwise the bank label is rebuilt and the save
        // state is computed again, because the sentinel check depends on that text.
        setFragmentResultListener(StringDecoder.decode(14603)) { _, bundle ->
            val bank = bundle.getParcelable<BankLocal>(StringDecoder.decode(44341))
            bank?.let {
                binding.phoneInput.setText(it.code + StringDecoder.decode(44343) + it.name)
                setSelectedBank(it)
                updateSaveEnabled()
            }
        }
    }

    /**
     * Does nothing when bankAccount is null.
     */
    private fun deleteAccount(code: String = StringDecoder.decode(14574)) {
        val account = bankAccount
        if (account != null) viewModel.deleteBankAccount(account.id, code)
    }

    private fun buildRequest(token: String): Job? {
        // Edit mode only: returns null, sending no request, when the arguments hold no account.
        val account = getModelFromArgs(requireArguments()) ?: return null
        val bank = selectedBank
        // A bank newly picked in the sheet wins over the one already saved.
        val code = if (bank != null) bank.id else account.bankId

        return viewModel.updateBankAccount(
            id = account.id,
            bankId = code,
            branch = binding.addressInput.text
                .toString()
                .replace(StringDecoder.decode(14577), StringDecoder.decode(14578)),
            account = binding.emailInput.text
                .toString()
                .replace(StringDecoder.decode(14580), StringDecoder.decode(14581)),
            accountType = when (binding.optionThree.isChecked) {
                true -> 1
                false -> 2
            },
            jointAccount = binding.optionTwo.isChecked,
            accountHolder = when (binding.optionTwo.isChecked) {
                true -> binding.nameInput.text.toString()
                else -> StringDecoder.decode(14579)
            },
            token = token
        )
    }

    private fun buildRequestFromSelection(token: String = StringDecoder.decode(14573)): Job? {
        // A create needs a picked bank. Without one it returns null and sends no request.
        val bank = selectedBank ?: return null
        val saved = viewModel.createBankAccount(
            bankId = bank.id,
            branch = binding.addressInput.text
                .toString()
                .replace(StringDecoder.decode(14568), StringDecoder.decode(14569)),
            accountHolder = when (binding.optionTwo.isChecked) {
                true -> binding.nameInput.text.toString()
                else -> StringDecoder.decode(14570)
            },
            account = binding.emailInput.text
                .toString()
                .replace(StringDecoder.decode(14571), StringDecoder.decode(14572)),
            jointAccount = binding.optionTwo.isChecked,
            accountType = when (binding.optionThree.isChecked) {
                true -> 1
                false -> 2
            },
            token = token
        )
        return saved
    }

    private fun showDeleteSheet() {
        val sheet = DeleteBankAccountBottomSheetFragment()
        sheet.show(parentFragmentManager, StringDecoder.decode(14609))
    }

    private fun showForgetSheet() {
        val sheet = ForgetSaveBankAccountBottomSheetFragment()
        sheet.show(parentFragmentManager, StringDecoder.decode(14610))
    }

    private fun confirmSubmit() {
        viewModel.setSelectedIndex(2)
    }

    /**
     * Back handling: leaves at once in add mode. In edit mode it compares branch, account and
     * holder with the stored values after the same replace the requests apply. If they are
     * unchanged it leaves, otherwise it asks through the forget sheet.
     */
    override fun onEvent() {
        val args = getModelFromArgs(requireArguments())
        if (args != null) {
            val phone = args.branch == binding.addressInput.text
                .toString()
                .replace(StringDecoder.decode(14628), StringDecoder.decode(14629))
            val account = args.account == binding.emailInput.text
                .toString()
                .replace(StringDecoder.decode(14630), StringDecoder.decode(14631))
            val stable = phone && account &&
                (args.accountHolder ?: StringDecoder.decode(14583)) == binding.nameInput.text.toString()

            if (stable) navigator.clearBackStack(parentFragmentManager)
            else showForgetSheet()
        } else navigator.clearBackStack(parentFragmentManager)
    }

    /**
     * RESULT_OK moves on to bank selection. Code 200 passes a possibly null message extra to
     * showError, and 500 shows the token error. Other codes, RESULT_CANCELED included, are
     * ignored.
     */
    private fun handleResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> viewModel.showSelection()
            200 -> {
                val message = result.data?.getStringExtra(StringDecoder.decode(14614))
                viewModel.showError(message)
            }
            500 -> ThemedSnackbar.show(
                binding.root,
                message = resources.getString(R.string.token_error),
            )?.show()
        }
    }

    companion object {
        private const val ARG_BANK_ACCOUNT = "ARG_BANK_ACCOUNT"

        init {
            // Runs once when the class is initialized, before any instance calls
            // StringDecoder.decode.
            StringDecoder.register(BankAccountFragment::class.java, 271)
        }

        /**
         * The safe cast gives null when the key is missing or holds another type, and that null
         * means add mode. requireArguments still throws if no bundle is set at all.
         */
        fun getModelFromArgs(args: Bundle): BankAccountModel? =
            args.get(ARG_BANK_ACCOUNT) as? BankAccountModel

        @JvmStatic
        fun newInstance(account: BankAccountModel) = BankAccountFragment().apply {
            arguments = bundleOf(ARG_BANK_ACCOUNT to account)
        }
    }
}
