/*
 * Drives a bank-account screen: it loads bank data, refreshes user info and fetches KYC status,
 * and passes create, update and delete requests to separate collaborators. Each request is
 * launched in viewModelScope with a callback object that holds this view model. Results reach the
 * UI as BankAccountUiState values on uiState. selectedIndex is stored by setSelectedIndex and
 * copied into the TokenAction and UserAction states, so it should be set before showError or
 * showSelection runs.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.core.session.UserSession
import br.com.evlavan.model.account.PersonType
import br.com.evlavan.model.kyc.KYCStatusData
import br.com.evlavan.model.user.UserInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class BankAccountViewModel(
    private val userRepository: BankLoader,
    private val accountRepository: BankAccountUpdater,
    private val bankAccountService: BankAccountSaver2,
    private val bankAccountRemover: BankAccountHandler,
    private val userInfoManager: SuspendEmitter,
    private val userSession: UserSession,
    private val kycRepository: KycStatusSource,
) : BaseViewModel() {

    val uiState = SingleEventLiveData<BankAccountUiState>()
    /**
     * -1 means nothing has been selected yet, and that value is passed on as it is.
     */
    private var selectedIndex = -1

    /**
     * Each of the three calls launches its own coroutine, so the loads run at the same time and
     * may finish in any order.
     */
    fun loadData() {
        loadUserInfo()
        refreshUserInfo()
        loadKycStatus()
    }

    private fun refreshUserInfo() {
        viewModelScope.launch {
            userInfoManager.emit(UserInfoListenerImpl(this@BankAccountViewModel), true)
        }
    }

    // Legal entities (PersonType.J) skip the KYC status lookup
    private fun loadKycStatus() {
        // Null user data also takes the lookup branch, because null != PersonType.J is true.
        if (userSession.getUserData()?.personType != PersonType.J) {
            viewModelScope.launch {
                // fetchStatus runs on AppDispatchers.IO, and the result is handled back in
                // viewModelScope's main-thread context.
                val result = withContext(AppDispatchers.IO) {
                    kycRepository.fetchStatus()
                }
                // On ERROR the state becomes BankAccountError and kycStatus keeps its previous
                // value, which is null on the first load.
                if (result.status == ResultStatus.ERROR) clearState()
                else kycStatus = result.data
            }
        }
    }

    private var kycStatus: KYCStatusData? = null
    var userInfo: UserInfo? = null

    private fun loadUserInfo(): Job {
        return viewModelScope.launch {
            userRepository.loadBanks(
                UserInfoResultCallback(this@BankAccountViewModel)
            )
        }
    }

    private fun clearState() {
        uiState.postValue(BankAccountError)
    }

    fun createBankAccount(
        bankId: Int,
        branch: String,
        accountHolder: String,
        account: String,
        jointAccount: Boolean,
        accountType: Int,
        token: String
    ): Job {
        return viewModelScope.launch {
            // If userInfo has not loaded yet, a fixed StringTable entry replaces cpfCnpj.
            // jointAccount is sent as capitalized text, so true becomes "True".
            accountRepository.updateBankAccount(
                CreateBankAccountCallback(this@BankAccountViewModel),
                bankId,
                branch,
                accountHolder,
                account,
                userInfo?.cpfCnpj ?: StringTable.decodeString(38571),
                jointAccount.toString().capitalize(Locale.ROOT),
                accountType,
                token = token
            )
        }
    }

    /**
     * The index is stored at once, but postValue delivers BankAccountIndexSelected to observers on
     * a later main-thread pass.
     */
    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
        uiState.postValue(BankAccountIndexSelected)
    }

    fun updateBankAccount(
        id: Int,
        bankId: Int,
        branch: String,
        account: String,
        accountType: Int,
        jointAccount: Boolean,
        accountHolder: String,
        token: String
    ): Job {
        return viewModelScope.launch {
            // Unlike createBankAccount, accountType is sent as text (2 becomes "2"), the argument
            // order differs, and the cpfCnpj fallback uses a different StringTable entry.
            bankAccountService.saveBankAccount(
                BankAccountCallback(this@BankAccountViewModel),
                id,
                bankId,
                branch,
                account,
                userInfo?.cpfCnpj ?: StringTable.decodeString(4310),
                accountType.toString(),
                jointAccount.toString().capitalize(Locale.ROOT),
                accountHolder,
                token
            )
        }
    }

    fun deleteBankAccount(bankAccountId: Int, token: String): Job {
        return viewModelScope.launch {
            bankAccountRemover.handleBankAccount(
                DeleteBankAccountCallback(this@BankAccountViewModel),
                bankAccountId,
                token
            )
        }
    }

    /**
     * setValue needs the main thread. A non-empty message gives TokenAction with the current
     * selectedIndex, and null or "" gives BankAccountError.
     */
    fun showError(error: String?) {
        if (!error.isNullOrEmpty()) {
            uiState.setValue(TokenAction(error, selectedIndex))
        } else {
            uiState.setValue(BankAccountError)
        }
    }

    /**
     * Reports -1 if setSelectedIndex was never called.
     */
    fun showSelection() {
        uiState.setValue(UserAction(selectedIndex))
    }
}
