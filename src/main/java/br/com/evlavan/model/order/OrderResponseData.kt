package br.com.evlavan.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Description : data class to deserialize an order response
 */
data class OrderResponseData(
    @Expose
    @SerializedName("order")
    val order: Order,
    @Transient
    var buyInputValue: BigDecimal? = null
)
