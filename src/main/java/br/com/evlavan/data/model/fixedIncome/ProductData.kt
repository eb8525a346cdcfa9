/*
 * Holds one fixed-income product as read from a JSON payload through Gson, where each
 * `@SerializedName` binds a Kotlin property to its snake_case key. The class has no logic of its
 * own, and other layers read its fields. Nested objects and lists are held in separate model types
 * declared elsewhere in the package.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default except `assetDecimals`, so code that builds this class directly
 * must pass at least that value. Built that way, `fiatDecimals` defaults to 2, `preListed` to
 * false, and the rest to null. Money and date fields such as `minimumValue`, `marketValue` and
 * `maturityDate` stay as raw strings. Only `profitabilityValue` and `estimatedReturn` arrive as
 * numbers.
 */
data class ProductData(
    @SerializedName("legacy_id")
    val legacyId: String? = null,
    @SerializedName("symbol")
    val symbol: String? = null,
    @SerializedName("minimum_value")
    val minimumValue: String? = null,
    @SerializedName("profitability")
    val profitability: String? = null,
    @SerializedName("estimated_liquidation_date")
    val estimatedLiquidationDate: String? = null,
    @SerializedName("sold_percentage")
    val soldPercentage: SoldPercentage? = null,
    @SerializedName("available_percentage")
    val availablePercentage: AvailablePercentage? = null,
    @SerializedName("status")
    val status: Status? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("market_value")
    val marketValue: String? = null,
    @SerializedName("badges")
    val badges: List<Badges>? = null,
    @SerializedName("page_url")
    val pageUrl: String? = null,
    @SerializedName("release_date")
    val releaseDate: String? = null,
    @SerializedName("variation")
    val variation: Variation? = null,
    @SerializedName("quote")
    val quote: String? = null,
    @SerializedName("asset_decimals")
    val assetDecimals: Int,
    @SerializedName("fiat_decimals")
    val fiatDecimals: Int? = 2,
    @SerializedName("sub_type")
    val subType: SubType? = null,
    @SerializedName("prelisted")
    val preListed: Boolean? = false,
    @SerializedName("profitability_value")
    val profitabilityValue: Float? = null,
    @SerializedName("fact_sheet_url")
    val factSheetUrl: String? = null,
    @SerializedName("term_url")
    val termUrl: String? = null,
    @SerializedName("warnings")
    val warnings: List<Warnings>? = null,
    @SerializedName("family")
    val family: Family? = null,
    @SerializedName("cover_letter_data")
    val coverLetterData: CoverLetterData? = null,
    @SerializedName("benchmarks")
    val benchmarks: List<Benchmarks>? = null,
    @SerializedName("close_out")
    val closeOut: String? = null,
    @SerializedName("maturity_date")
    val maturityDate: String? = null,
    @SerializedName("estimated_return")
    val estimatedReturn: Float? = null,
    @SerializedName("days_remaining")
    val daysRemaining: Int? = null,
)
