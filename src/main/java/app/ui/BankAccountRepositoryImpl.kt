/*
 * Wraps each BankAccountApi call in a cold Flow that emits one value and runs on Dispatchers.IO.
 * Nothing is requested until a caller collects, and every new collection repeats the call. API
 * exceptions reach the collector.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccountResponse
import br.com.evlavan.model.bankAccount.ListBankAccountResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class BankAccountRepositoryImpl(private val api: BankAccountApi) : BankAccountRepository {
    override fun updateAccount(bankId: Int, branch: String, accountHolder: String, account: String, cpfCnpj: String, jointAccount: String, accountType: Int, topazSessionId: String, topazSyncId: String, embedToken: String): Flow<BankAccountResponse> {
        // flowOn moves only the upstream block, so the API call runs on IO while collection stays
        // on the caller's dispatcher.
        return flow {
            emit(api.createBankAccount(bankId, branch, accountHolder, account, cpfCnpj, jointAccount, accountType,
                topazSessionId, topazSyncId, embedToken))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Issues api.updateBankAccount for the given id, and the response arrives as the single
     * emitted value.
     */
    override fun createAccount(id: Int, bankId: Int, branch: String, account: String, cpfCnpj: String, accountType: String, jointAccount: String, accountHolder: String, topazSessionId: String, topazSyncId: String, embedToken: String): Flow<BankAccountResponse> {
        return flow {
            emit(api.updateBankAccount(id, bankId, branch, account, cpfCnpj, accountType, accountHolder, jointAccount, topazSessionId, topazSyncId, embedToken))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Calls api.deleteBankAccount for the id and emits its response.
     */
    override fun getAccount(id: Int, topazSessionId: String, topazSyncId: String, embedToken: String): Flow<BankAccountResponse> {
        return  flow<BankAccountResponse> {
            emit(api.deleteBankAccount(id, topazSessionId, topazSyncId, embedToken))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Takes no session or token arguments, unlike the other three calls.
     */
    override fun listAccounts(): Flow<ListBankAccountResponse> {
        return flow<ListBankAccountResponse> {
            emit(api.listBankAccounts())
        }.flowOn(Dispatchers.IO)
    }

}
