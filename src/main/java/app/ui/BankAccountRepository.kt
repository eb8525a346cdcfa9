/*
 * Declares bank-account operations that each return a Flow of a response model: listing all
 * accounts, plus creating, reading and updating one account. Callers collect the flow to get the
 * response.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccountResponse
import br.com.evlavan.model.bankAccount.ListBankAccountResponse
import kotlinx.coroutines.flow.Flow

/**
 * Bank Accounts API
 */
interface BankAccountRepository {

    fun listAccounts(
    ): Flow<ListBankAccountResponse>

    fun createAccount(
        accountType: Int,
        taxpayerId: Int,
        bankAccountType: String,
        branch: String,
        bankAccountNumber: String,
        bankAccountVerifierDigit: String,
        pixPhone: String,
        pixEmail: String,
        bankingPartner: String,
        bankingPartnerWithdrawalFee: String,
        requestToken: String,
    ): Flow<BankAccountResponse>

    /**
     * getAccount and updateAccount take the auth token, request id and origin on every call, while
     * createAccount takes a single requestToken instead.
     */
    fun getAccount(
        accountId: Int,
        authToken: String,
        xRequestId: String,
        origin: String,
    ): Flow<BankAccountResponse>

    fun updateAccount(
        accountId: Int,
        authToken: String,
        xRequestId: String,
        origin: String,
        accountType: String,
        taxpayerId: String,
        bankAccountType: Int,
        bankAccountNumber: String,
        bankAccountVerifierDigit: String,
        pixPhone: String,
    ): Flow<BankAccountResponse>
}
