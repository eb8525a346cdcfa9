/*
 * Wraps BankAccountUpdater.updateBankAccount so callers can omit nickname and memo, both of which
 * default to decodeString(45907), and passes every argument on unchanged.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount

object CallDefaults2 {
	/**
	 * Provides defaults for the bank account update request ([BankAccountUpdater]).
	 */
	@JvmStatic
	suspend fun requestWithDefaults(
		updater: BankAccountUpdater, callback: LoadResultCallback<BankAccount?>,
		requestType: Int, bankId: String, accountNumber: String, routingNumber: String,
		holderName: String, accountType: String,
		flags: Int, nickname: String = decodeString(45907), memo: String = decodeString(45907),
	) = updater.updateBankAccount(
		callback, requestType, bankId, accountNumber,
		routingNumber, holderName, accountType, flags, nickname, memo,
	)
}
