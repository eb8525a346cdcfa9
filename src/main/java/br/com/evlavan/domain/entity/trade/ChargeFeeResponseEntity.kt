/*
 * Groups the five string amounts of a fee charge quote, each in its own inline value class whose
 * private constructor forces creation through a validating factory. Each factory returns a
 * CallResult: a success holding the wrapped string, or a failure holding a message looked up in
 * StringTable by a fixed key. Callers build every part first, then assemble the data class from
 * the five successes.
 */
package br.com.evlavan.domain.entity.trade

import app.ui.CallResultFactory as ResultFactory
import app.ui.CallResult as Result
import app.ui.StringTable

data class ChargeFeeResponseEntity(
    val estimatedPriceEntity: EstimatedPriceEntity,
    val estimatedQuantity: EstimatedQuantityEntity,
    val subtotalEntity: SubtotalEntity,
    val feeEntity: FeeEntity,
    val totalEntity: TotalEntity
) {
    /**
     * The private constructor means an instance exists only after create has rejected null and
     * blank input, so value is never empty or whitespace.
     */
    @JvmInline value class EstimatedPriceEntity private constructor(val value: String) {
        companion object {
            fun create(value: String?) : Result<String, EstimatedPriceEntity> {
                // isNullOrBlank treats null, "" and "  " alike, so create("  ") yields a failure
                // while create("0.5") yields a success wrapping "0.5"; the !! below cannot throw
                // since null was ruled out here.
                return if (value.isNullOrBlank().not()) {
                    ResultFactory.success(EstimatedPriceEntity(value!!))
                } else {
                    return ResultFactory.failure(StringTable.get(42213))
                }
            }
        }
    }
    /**
     * Same check as EstimatedPriceEntity; only the StringTable key for the failure message
     * differs.
     */
    @JvmInline value class EstimatedQuantityEntity private constructor(val value: String) {
        companion object {
            fun create(value: String?) : Result<String, EstimatedQuantityEntity> {
                return if (value.isNullOrBlank().not()) {
                    ResultFactory.success(EstimatedQuantityEntity(value!!))
                } else {
                    return ResultFactory.failure(StringTable.get(46041))
                }
            }
        }
    }
    @JvmInline value class SubtotalEntity private constructor(val value: String) {
        companion object {
            fun create(value: String?) : Result<String, SubtotalEntity> {
                return if (value.isNullOrBlank().not()) {
                    ResultFactory.success(SubtotalEntity(value!!))
                } else {
                    return ResultFactory.failure(StringTable.get(24414))
                }
            }
        }
    }
    @JvmInline value class FeeEntity private constructor(val value: String) {
        companion object {
            fun create(value: String?) : Result<String, FeeEntity> {
                return if (value.isNullOrBlank().not()) {
                    ResultFactory.success(FeeEntity(value!!))
                } else {
                    return ResultFactory.failure(StringTable.get(13858))
                }
            }
        }
    }

    @JvmInline value class TotalEntity private constructor(val value: String) {
        companion object {
            fun create(value: String?) : Result<String, TotalEntity> {
                return if (value.isNullOrBlank().not()) {
                    ResultFactory.success(TotalEntity(value!!))
                } else {
                    return ResultFactory.failure(StringTable.get(15291))
                }
            }
        }
    }
}
