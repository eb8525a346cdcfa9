package app.ui

/**
 * Inline class: at runtime a StringKey is its raw String, so keys compare by raw.
 */
@JvmInline
value class StringKey(val raw: String = StringTable.decodeString(18306)) {

    /** The raw key, as the home screens read it. */
    val value: String get() = raw

    override fun toString(): String = StringTable.decodeString(18307) + raw + StringTable.decodeString(18308)

    companion object {
        val Token = StringKey(StringTable.decodeString(18301))
        val Username = StringKey(StringTable.decodeString(18302))
        val Password = StringKey(StringTable.decodeString(18303))
        val Language = StringKey(StringTable.decodeString(18304))

        // The showcase keys under the names the home screens use: HomeActivityViewModel.openShowcase
        // sends each of the four keys above to the state HomeScreen shows under that name.
        val CRYPTO = Token
        val STAKING = Username
        val FIXED_INCOME = Password
        val CRYPTO_BASKET = Language
        val AUTOMATED_PORTFOLIO = StringKey(AssetCategory.AUTOMATED_PORTFOLIO.name)
        // The assets opened after an investment suggestion is accepted: the fixed-income ones.
        val ASSET_RESULT = FIXED_INCOME
    }
}
