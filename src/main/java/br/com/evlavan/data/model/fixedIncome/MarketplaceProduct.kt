/*
 * Maps one marketplace product from JSON through Gson's serialized names, such as product_id to
 * productId. Id, name, icon, type and favorite are declared non-null, while price, description,
 * product data and balance may be null, and tags and custom terms default to null.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

data class MarketplaceProduct(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon_url")
    val iconUrl: IconUrl,
    @SerializedName("type")
    val type: String,
    @SerializedName("market_price")
    val marketPrice: String?,
    @SerializedName("tags")
    val tags: List<Tags>? = null,
    @SerializedName("description")
    val description: String?,
    @SerializedName("product_data")
    val productData: ProductData?,
    @SerializedName("favorite")
    val favorite: Boolean,
    @SerializedName("balance")
    val balance: Balances?,
    @SerializedName("custom_terms")
    val customTerms: Boolean? = null
)
