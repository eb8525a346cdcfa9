/*
 * Wraps an available crypto balance string in a value class that only a validating factory can
 * create, returning a CallResult failure for null or blank input.
 */
package br.com.evlavan.domain.entity.trade

import app.ui.CallResultFactory as ResultFactory
import app.ui.CallResult as Result
import app.ui.StringTable

data class CryptoAvailableBalanceEntity(
    val availableEntity: AvailableEntity
) {
    @JvmInline value class AvailableEntity private constructor(val value: String) {
        companion object {
            fun create(value: String?) : Result<String, AvailableEntity> {
                // Whitespace-only text such as " " fails just like null.
                return if (value.isNullOrBlank().not()) {
                    ResultFactory.success(AvailableEntity(value!!))
                } else {
                    return ResultFactory.failure(StringTable.get(34963))
                }
            }
        }
    }
}
