package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Validates two text inputs, exposes whether submission is enabled and posts
 * screen events through [screenState].
 *
 * @param submitRepository receives the confirmed value on submit.
 * @param accountChecker validates the first input.
 * @param lengthRule checks whether an input length is acceptable.
 */
class ProposalViewModel(
    private val submitRepository: ResultCallback,
    private val accountChecker: StringPredicate,
    private val lengthRule: IndexPredicate,
) : ViewModel() {

    /**
     * Only checkIsValidAmount sets this; it stays false until the first input passes both checks.
     */
    private var isValidAmount: Boolean = false

    private val _isSubmitEnabled = MutableLiveData(false)
    val isSubmitEnabled: LiveData<Boolean> = _isSubmitEnabled

    // Written by the text watchers below
    internal var inputValue = StringTable.decodeString(18802)
    /**
     * Both inputs start from the same initial string.
     */
    internal var confirmAmount = StringTable.decodeString(18802)

    val screenState = SingleEventLiveData<ProposalScreenState>()

    val initAmountWatcher: SimpleTextWatcher =
        LoginEmailTextWatcher(this)

    val amountWatcher: SimpleTextWatcher =
        PixKeyTextWatcher(this)

    /**
     * When the length check fails, IdleState32 is posted and isValidAmount is set to false.
     */
    internal fun checkIsValidAmount() {
        if (lengthRule.matches(inputValue.length)) {
            isValidAmount = accountChecker.test(inputValue)
            if (!isValidAmount) {
                screenState.postValue(
                    EmailFormatError
                )
            }
        } else {
            isValidAmount = false
            screenState.postValue(IdleState32)
        }
    }

    /**
     * Enabled only when the first input was valid and the confirm input's length passes
     * lengthRule.
     */
    internal fun setFieldsOk() {
        _isSubmitEnabled.postValue(
            isValidAmount && lengthRule.matches(
                confirmAmount.length
            )
        )
    }

    fun onInitAmountNext() {
        if (lengthRule.matches(inputValue.length).not()) {
            screenState.postValue(EmailLengthError)
        } else {
            screenState.postValue(IdleState32)
        }
    }

    fun onAmountNext() {
        if (lengthRule.matches(confirmAmount.length).not()) {
            screenState.postValue(PasswordLengthError)
        } else {
            screenState.postValue(PasswordFieldValid)
        }
    }

    fun submit() {
        // The repository receives confirmAmount, not inputValue, before navigating to the
        // dashboard.
        submitRepository.onResult(confirmAmount)
        screenState.postValue(NavigateToDashboardEvent)
    }
}
