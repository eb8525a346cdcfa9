/*
 * Forwards every argument unchanged and in the same order to saveBankAccount, filling in a default
 * final name when the caller leaves it out.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount

/**
 * Returns whatever saveBankAccount returns; leaving out signatureOverrideName uses the name read
 * from StringTable.
 */
suspend fun invokeWithDefaults(
    service: BankAccountSaver2,
    id: LoadResultCallback<BankAccount>,
    idDisplayName: Int,
    operationName: Int,
    idPropertyName: String,
    reason: String,
    userId: String,
    effectiveAt: String,
    signatureUrl: String,
    signaturePropertyId: String,
    signatureOverrideName: String = StringTable.decodeString(50498)
) = service.saveBankAccount(
    id, idDisplayName, operationName, idPropertyName,
    reason, userId, effectiveAt, signatureUrl,
    signaturePropertyId, signatureOverrideName
)
