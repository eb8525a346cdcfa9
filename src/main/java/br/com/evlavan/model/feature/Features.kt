/*
 * Holds a flat set of remote flags, plus one integer age threshold, which Gson fills from a JSON
 * object using the key named in each SerializedName. Every constructor parameter has a default, so
 * Kotlin emits a no-argument constructor, and a key missing from the JSON leaves its property at
 * the declared default instead of the JVM zero value. Most flags default to false, but pinning,
 * shortcut deposit, shortcut withdraw, cancel account, permission and new welcome default to true.
 * The hand-written toString replaces the data-class version and renders every property in
 * declaration order.
 */
package br.com.evlavan.model.feature

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.ui.StringTable

/**
 * Deprecation makes each Kotlin use site emit a warning but changes nothing at runtime. JSON keys
 * are bound to the SerializedName strings, not to property names, so renaming a property leaves
 * parsing as it is. Editing a key, including a version suffix such as _v2 or _v6, makes the
 * property read a different JSON field, and an absent field falls back to the default.
 */
@Deprecated("Use RemoteConfig.kt instead")
data class Features(
    @SerializedName("sign_in")
    val signIn: Boolean = false,
    @SerializedName("deposit")
    val deposit: Boolean = false,
    @SerializedName("cash_out")
    val cashOut: Boolean = false,
    @SerializedName("kyc")
    val kyc: Boolean = false,
    @SerializedName("kyc_web")
    val kycWeb: Boolean = false,
    @SerializedName("captcha")
    val captcha: Boolean = false,
    @SerializedName("pinning")
    val pinning: Boolean = true,
    @SerializedName("in1888")
    val isIn1888Enabled: Boolean = false,
    @SerializedName("help_center_zendesk")
    val isHelpCenterZendeskEnabled: Boolean = false,
    @SerializedName("fee_level")
    val isFeeLevelEnabled: Boolean = false,
    @SerializedName("notifications")
    val isNotificationsEnabled: Boolean = false,
    @SerializedName("tos_enabled")
    val tosEnabled: Boolean = false,
    @SerializedName("forgot_password")
    val forgotPasswordEnabled: Boolean = false,
    @SerializedName("home_card_review")
    val homeCardReviewEnabled: Boolean = false,
    @SerializedName("alert_price_v4")
    val isAlertPriceEnabled: Boolean = false,
    @SerializedName("under_age_campaign")
    val signupMinimumAge: Int = 18,
    @SerializedName("wallet_basic")
    val isWalletBasic: Boolean = false,
    @SerializedName("shortcut_deposit")
    val isShortcutDepositEnabled: Boolean = true,
    @SerializedName("shortcut_withdraw")
    val isShortcutWithdrawEnabled: Boolean = true,
    @SerializedName("cancel_account")
    val isCancelAccountEnabled: Boolean = true,
    @SerializedName("permission")
    val isPermissionEnabled: Boolean = true,
    @SerializedName("member_get_member")
    val isMgmEnabled: Boolean = false,
    @SerializedName("campaign_central")
    val isCampaignCentralEnabled: Boolean = false,
    @SerializedName("signup_password_validation")
    val isSignupPasswordValidation: Boolean = false,
    @SerializedName("is_staking_enabled_v6")
    val isShortcutStakingEnabled: Boolean = false,
    @SerializedName("is_shortcut_buy_enabled")
    val isShortcutBuyEnabled: Boolean = false,
    @SerializedName("is_shortcut_deposit_crypto_enabled")
    val isShortcutReceiveCryptoEnabled: Boolean = false,
    @SerializedName("is_most_valued_enabled")
    val isMostValuedEnabled: Boolean = false,
    @SerializedName("is_new_welcome_enabled_v3")
    val isNewWelcomeEnabled: Boolean = true,
    @SerializedName("is_fixed_income_enabled_v2")
    val isFixedIncomeEnabled: Boolean = false,
    @SerializedName("is_home_assets_enabled_v2")
    val isHomeAssetsEnabled: Boolean = false,
    @SerializedName("is_shortcut_orders_enabled_v2")
    val isShortcutOrdersEnabled: Boolean = false,
    @SerializedName("is_withdraw_crypto_enabled")
    val isWithdrawCryptoEnabled: Boolean = false
) : Serializable {
    // The result alternates decoded StringTable entries with property values. It starts with entry
    // 23824, and the n-th property is followed by entry 23824 + n, so signIn, the first, is
    // followed by 23825, and isWithdrawCryptoEnabled, the 33rd, by 23857. Adding, removing or
    // reordering a property means keeping this consecutive pairing, or the text and the values
    // shift out of step.
    override fun toString() = StringBuilder(StringTable.decode(23824)).apply {
        append(signIn)
        append(StringTable.decode(23825))
        append(deposit)
        append(StringTable.decode(23826))
        append(cashOut)
        append(StringTable.decode(23827))
        append(kyc)
        append(StringTable.decode(23828))
        append(kycWeb)
        append(StringTable.decode(23829))
        append(captcha)
        append(StringTable.decode(23830))
        append(pinning)
        append(StringTable.decode(23831))
        append(isIn1888Enabled)
        append(StringTable.decode(23832))
        append(isHelpCenterZendeskEnabled)
        append(StringTable.decode(23833))
        append(isFeeLevelEnabled)
        append(StringTable.decode(23834))
        append(isNotificationsEnabled)
        append(StringTable.decode(23835))
        append(tosEnabled)
        append(StringTable.decode(23836))
        append(forgotPasswordEnabled)
        append(StringTable.decode(23837))
        append(homeCardReviewEnabled)
        append(StringTable.decode(23838))
        append(isAlertPriceEnabled)
        append(StringTable.decode(23839))
        // signupMinimumAge is the only Int, so this append writes its decimal digits, for example
        // 18 when the key is absent, while every other append writes true or false.
        append(signupMinimumAge)
        append(StringTable.decode(23840))
        append(isWalletBasic)
        append(StringTable.decode(23841))
        append(isShortcutDepositEnabled)
        append(StringTable.decode(23842))
        append(isShortcutWithdrawEnabled)
        append(StringTable.decode(23843))
        append(isCancelAccountEnabled)
        append(StringTable.decode(23844))
        append(isPermissionEnabled)
        append(StringTable.decode(23845))
        append(isMgmEnabled)
        append(StringTable.decode(23846))
        append(isCampaignCentralEnabled)
        append(StringTable.decode(23847))
        append(isSignupPasswordValidation)
        append(StringTable.decode(23848))
        append(isShortcutStakingEnabled)
        append(StringTable.decode(23849))
        append(isShortcutBuyEnabled)
        append(StringTable.decode(23850))
        append(isShortcutReceiveCryptoEnabled)
        append(StringTable.decode(23851))
        append(isMostValuedEnabled)
        append(StringTable.decode(23852))
        append(isNewWelcomeEnabled)
        append(StringTable.decode(23853))
        append(isFixedIncomeEnabled)
        append(StringTable.decode(23854))
        append(isHomeAssetsEnabled)
        append(StringTable.decode(23855))
        append(isShortcutOrdersEnabled)
        append(StringTable.decode(23856))
        append(isWithdrawCryptoEnabled)
        // This closing entry follows the last value. apply returns the builder, and the trailing
        // toString turns it into the returned String.
        append(StringTable.decode(23857))
    }.toString()
}
