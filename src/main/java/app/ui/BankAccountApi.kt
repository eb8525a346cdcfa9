/*
 * Sends bank-account create, update, delete and list requests. Each write method copies its fields
 * as strings into an insertion-ordered map and passes that map with an operation name to
 * requester.signRequest. It then calls the matching service method inside executor.run, forwarding
 * the signature's id, mac and nonce with the embed token, sync id and session id. Listing signs a
 * bare query instead and sends only the signature.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccountResponse
import br.com.evlavan.model.bankAccount.ListBankAccountResponse

/**
 * The three injected collaborators are the only state this class holds, so one call's outcome does
 * not depend on another having run first.
 */
internal class BankAccountApi(

	private val service: BankAccountApi3,
	private val requester: LegacyRequestSigner,
	private val executor: AsyncRunner

) {

	suspend fun createBankAccount(
		bankId: Int,
		branch: String,
		accountHolder: String,
		account: String,
		cpfCnpj: String?,
		jointAccount: String,
		accountType: Int,
		topazSessionId: String,
		topazSyncId: String,
		embedToken:String
	): BankAccountResponse {
		// linkedMapOf keeps insertion order, which fixes the order in which fields reach
		// signRequest. A null cpfCnpj is replaced by a StringTable value in the signed map only;
		// the service call still receives the null.
		val parameters = linkedMapOf<String, String>()
		parameters[StringTable.decodeString(38657)] = bankId.toString()
		parameters[StringTable.decodeString(38658)] = branch
		parameters[StringTable.decodeString(38659)] = accountHolder
		parameters[StringTable.decodeString(38660)] = account
		parameters[StringTable.decodeString(38662)] =
			cpfCnpj ?: StringTable.decodeString(38661)
		// Only the signed copy is titlecased: "yes" is signed as "Yes" but sent to the service as
		// "yes".
		parameters[StringTable.decodeString(38664)] =
			jointAccount.replaceFirstChar { it.titlecase() }
		parameters[StringTable.decodeString(38665)] = accountType.toString()

		val signedData = requester.signRequest(StringTable.decodeString(38666), parameters)

		return executor.run(service) { api ->
			api.createBankAccount(
				tapiId = signedData.id,
				tapiMac = signedData.mac,
				tapiNonce = signedData.nonce,
				token = embedToken,
				syncId = topazSyncId,
				sessionId = topazSessionId,
				bankId = bankId,
				branchNumber = branch,
				holderName = accountHolder,
				accountNumber = account,
				cpfCnpj = cpfCnpj,
				isJointAccountHolders = jointAccount,
				accountType = accountType
			)
		}
	}

	suspend fun updateBankAccount(
		id: Int,
		bankId: Int,
		branch: String,
		account: String,
		cpfCnpj: String?,
		accountType: String,
		accountHolder: String,
		jointAccount: String,
		topazSessionId: String,
		topazSyncId: String,
		embedToken:String
	): BankAccountResponse {
		val parameters = linkedMapOf<String, String>()
		parameters[StringTable.decodeString(38669)] = id.toString()
		parameters[StringTable.decodeString(38670)] = bankId.toString()
		parameters[StringTable.decodeString(38671)] = branch
		parameters[StringTable.decodeString(38672)] = account
		parameters[StringTable.decodeString(38674)] = cpfCnpj ?: StringTable.decodeString(38673)
		// Unlike create, accountType arrives here as a String and goes into the signed map as
		// given.
		parameters[StringTable.decodeString(38675)] = accountType
		parameters[StringTable.decodeString(38676)] = accountHolder
		parameters[StringTable.decodeString(38678)] =
			jointAccount.replaceFirstChar { it.titlecase() }

		val signedData = requester.signRequest(StringTable.decodeString(38679), parameters)

		return executor.run(service) { api ->
			api.updateBankAccount(
				tapiId = signedData.id,
				tapiMac = signedData.mac,
				tapiNonce = signedData.nonce,
				token = embedToken,
				syncId = topazSyncId,
				sessionId = topazSessionId,
				id = id,
				bankId = bankId,
				branchNumber = branch,
				accountNumber = account,
				cpfCnpj = cpfCnpj,
				accountType = accountType,
				holderName = accountHolder,
				isJointAccountHolders = jointAccount
			)
		}
	}

	suspend fun deleteBankAccount(
		id: Int,
		topazSessionId: String,
		topazSyncId: String,
		embedToken:String
	): BankAccountResponse {
		val parameters = linkedMapOf<String, String>()
		parameters[StringTable.decodeString(38667)] = id.toString()

		val signedData = requester.signRequest(StringTable.decodeString(38668), parameters)

		// signedData.id fills tapiId, and the account id is passed as accountId.
		return executor.run(service) { api ->
			api.deleteBankAccount(
				tapiId = signedData.id,
				tapiMac = signedData.mac,
				tapiNonce = signedData.nonce,
				token = embedToken,
				syncId = topazSyncId,
				sessionId = topazSessionId,
				accountId = id
			)
		}
	}

	/**
	 * No fields are signed, and no session id, sync id or embed token is sent; only the
	 * signature's id, mac and nonce go with the request.
	 */
	suspend fun listBankAccounts(): ListBankAccountResponse {
		val signedData = requester.signQuery(StringTable.decodeString(38680))

		return executor.run(service) {
			service.listBankAccounts(signedData.id, signedData.mac, signedData.nonce)
		}
	}

	companion object {

		/**
		 * Runs once when the companion object is initialized, and the returned value is discarded.
		 */
		init {
			StringTable.decodeString(BankAccountApi::class.java, 1166)
		}
	}
}
